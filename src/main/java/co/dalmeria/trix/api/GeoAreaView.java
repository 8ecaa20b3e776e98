/*
 * Area description holding both a center with a radius and a polygon point list, plus a Type value
 * of CIRCLE or POLYGON; nothing here ties the fields to the type.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoAreaView {

  public GeoPointView center;
  public List<GeoPointView> polygon;
  public double radius;
  public Type type;

  public enum Type {
    CIRCLE,
    POLYGON;
  }
}
