/*
 * Holds a session's date, hour, room, observation and dubbed flag.
 */
package co.dalmeria.trix.api;

import java.util.Date;

public class SessionView {
    public boolean dubbed;
    public Date    date;
    public int     hour;
    public String  room;
    public String  observation;
}
