/*
 * Entity DTO for a term, adding a boxed, nullable Integer id.
 */
package co.dalmeria.trix.api;

public class TermDto extends EntityDto {

    public Integer id;
}
