/*
 * Entity DTO for a row, adding a boxed, nullable Integer id.
 */
package co.dalmeria.trix.api;

public class RowDto extends EntityDto {

    public Integer id;
}
