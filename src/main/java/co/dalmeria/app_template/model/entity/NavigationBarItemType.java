/*
 * Lists the kinds of navigation bar item. Each constant's string equals its own name, so toString
 * gives the name and valueOf(toString()) returns the same constant. NavigationBarItem relies on
 * this when it reads a type back from a Parcel.
 */
package co.dalmeria.app_template.model.entity;

public enum NavigationBarItemType {
    ItemNews("ItemNews"),
    ItemStation("ItemStation"),
    ItemCarnival("ItemCarnival"),
    ItemAds("ItemAds"),
    ItemEvents("ItemEvents"),
    ItemProfile("ItemProfile"),
    ItemReadList("ItemReadList"),
    ItemLinks("ItemLinks"),
    ItemCinema("ItemCinema"),
    ItemStorageWebView("ItemStorageWebView"),
    ItemPayPark("ItemPayPark");

    private final String value;
    NavigationBarItemType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
