/*
 * Marks one post on a station and site as seen for a device code.
 */
package co.dalmeria.trix.api;

public class TrixSeenAlertview {

    public int siteId;
    public int stationId;
    public int postId;
    public String deviceCode;
}
