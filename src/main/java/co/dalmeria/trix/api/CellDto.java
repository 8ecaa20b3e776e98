/*
 * Entity DTO that adds only a nullable Integer id.
 */
package co.dalmeria.trix.api;

public class CellDto extends EntityDto {

    public Integer id;
}
