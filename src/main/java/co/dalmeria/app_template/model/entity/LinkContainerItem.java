package co.dalmeria.app_template.model.entity;

/**
 * A marketplace link as the links endpoint sends it; field names are its JSON keys.
 */
public class LinkContainerItem {
    private String title;
    private String category;
    private String thumbnail;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }
}
