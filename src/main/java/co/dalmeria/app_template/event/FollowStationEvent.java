/*
 * Pairs a Station with a following flag, both set once in final fields.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Station;

public class FollowStationEvent {

    public final Station station;
    public final boolean isFollowing;

    public FollowStationEvent(Station station, boolean isFollowing) {
        this.station = station;
        this.isFollowing = isFollowing;
    }
}
