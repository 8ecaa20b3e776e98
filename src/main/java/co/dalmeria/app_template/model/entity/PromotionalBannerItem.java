package co.dalmeria.app_template.model.entity;

/**
 * A banner as the banners endpoint sends it; field names are its JSON keys.
 */
public class PromotionalBannerItem {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
