/*
 * Named place with a street address, an image reference and latitude and longitude coordinates.
 */
package co.dalmeria.trix.api;

public class EventAddress {

  public String address;
  public String image;
  public double latitude;
  public double longitude;
  public String name;
}
