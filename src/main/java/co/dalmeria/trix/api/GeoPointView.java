/*
 * Latitude and longitude pair stored as doubles; unknown JSON properties are ignored when binding.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoPointView {

  public double lat;
  public double lon;
}
