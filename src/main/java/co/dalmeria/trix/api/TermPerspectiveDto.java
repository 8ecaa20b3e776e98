/*
 * Entity DTO for a term perspective, adding a nullable Integer id.
 */
package co.dalmeria.trix.api;

public class TermPerspectiveDto extends EntityDto {

    public Integer id;
}
