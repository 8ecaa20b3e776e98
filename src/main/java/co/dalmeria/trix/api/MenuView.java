/*
 * Named menu with a slug, a taxonomy id and its list of items.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class MenuView {

  public Integer id;
  public List<MenuItemView> items;
  public String name;
  public String slug;
  public Integer termTaxonomyId;
}
