/*
 * Holds two separate lists of EventView results, with no behaviour.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class ResultEventSearch {
    public List<EventView> highlights;
    public List<EventView> result;
}
