package co.dalmeria.app_template.model.entity;

/**
 * A news carousel entry as the news endpoint sends it; field names are its JSON keys.
 */
public class NewsCarouselItem {
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
