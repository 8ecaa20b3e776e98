/*
 * Wraps a list of geo areas with a following flag; unknown JSON properties are ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoAreasView {

  public boolean following;
  public List<GeoAreaView> geoAreas;
}
