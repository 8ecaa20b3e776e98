/*
 * Image payload adding a nullable Integer id to what EntityDto holds.
 */
package co.dalmeria.trix.api;

public class ImageDto extends EntityDto {

    public Integer id;
}
