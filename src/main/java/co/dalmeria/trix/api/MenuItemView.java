/*
 * Menu entry with an order, icon, title and link targets given as url, slug and post id, scoped to
 * a station.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class MenuItemView {

  /**
   * Children make the entries a tree, while parent holds the id of the enclosing entry.
   */
  public List<MenuItemView> children;
  public String icon;
  public Integer id;
  public Integer menuOrder;
  public String object;
  public Integer parent;
  public Integer postId;
  public String slug;
  public Integer stationId;
  public String title;
  public String url;
}
