package co.dalmeria.app_template.model.entity;

/**
 * Each constant's toString returns text identical to its name, so valueOf turns the server's
 * cardType text back into the constant.
 */
public enum PostCardType {
    DEFAULT("DEFAULT"),
    LIST("LIST"),
    RELATED("RELATED");
    private final String value;
    PostCardType(String value) {
        this.value = value;
    }
    @Override
    public String toString() {
        return value;
    }
}
