/*
 * Address split into street, number, complement, neighborhood, city, state and zip, with a geo
 * point that may be null; Jackson ignores unknown properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationData {

  public String city;
  public String complement;
  public GeoPointView geo;
  public String neighborhood;
  public String number;
  public String state;
  public String street;
  public String zip;
}
