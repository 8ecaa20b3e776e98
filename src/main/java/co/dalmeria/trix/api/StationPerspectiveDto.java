/*
 * Entity DTO for a station perspective, adding a nullable Integer id.
 */
package co.dalmeria.trix.api;

public class StationPerspectiveDto extends EntityDto {

    public Integer id;
}
