/*
 * Category with nullable id, name, description and color as public fields.
 */
package co.dalmeria.trix.api.v2;

public class CategoryData {

    public Integer id;
    public String name;
    public String description;
    public String color;
}
