/*
 * Read-only notification record whose private fields have getters but no setters or constructor,
 * so values can only be set from inside the class or by reflection, as a deserializer does.
 * Primitive ids read zero when not filled.
 */
package co.dalmeria.trix.api;

import java.util.Date;

public class NotificationData {

    private int id;
    private String hash;
    private String title;
    private String message;
    /**
     * Stays null unless filled; callers must check before formatting it.
     */
    private Date createdAt;
    private int stationId;
    private int entityId;
    private String entityType;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getHash() {
        return hash;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getStationId() {
        return stationId;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
