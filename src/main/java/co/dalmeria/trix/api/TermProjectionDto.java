/*
 * Entity DTO for a term projection, adding a nullable Integer id.
 */
package co.dalmeria.trix.api;

public class TermProjectionDto extends EntityDto {

    public Integer id;
}
