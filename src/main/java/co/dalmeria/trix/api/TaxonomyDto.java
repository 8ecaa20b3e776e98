/*
 * Entity DTO for a taxonomy, adding a boxed, nullable Integer id.
 */
package co.dalmeria.trix.api;

public class TaxonomyDto extends EntityDto {

    public Integer id;
}
