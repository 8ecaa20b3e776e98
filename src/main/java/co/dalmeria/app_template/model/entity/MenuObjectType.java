/*
 * Lists the kinds of menu object. Each constant's string equals its own name, and toString returns
 * that string.
 */
package co.dalmeria.app_template.model.entity;

public enum  MenuObjectType {
    POST("POST"),
    PAGE("PAGE"),
    LINK("LINK"),
    CATEGORY("CATEGORY"),
    CUSTOM("CUSTOM");
    private final String value;
    MenuObjectType(String value) {
        this.value = value;
    }
    @Override
    public String toString() {
        return value;
    }
}
