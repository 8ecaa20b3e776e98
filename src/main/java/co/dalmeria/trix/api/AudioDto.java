/*
 * Entity DTO that adds only a nullable Integer id.
 */
package co.dalmeria.trix.api;

public class AudioDto extends EntityDto {

    public Integer id;
}
