/*
 * Holds one station id and an integer list named posts.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class StationPostDto {

    public Integer stationId;
    public List<Integer> posts;
}
