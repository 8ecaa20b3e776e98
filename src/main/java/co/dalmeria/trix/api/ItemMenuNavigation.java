/*
 * Navigation menu entry that pairs a key with a name.
 */
package co.dalmeria.trix.api;

public class ItemMenuNavigation {

  public String key;
  public String name;
}
