/*
 * Navigation menu for one language, given as a list of key and name items.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class NavigationMenu {

  public List<ItemMenuNavigation> items;
  public String language;
}
