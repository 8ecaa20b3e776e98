/*
 * Entity DTO for a video projection, adding a nullable Integer id.
 */
package co.dalmeria.trix.api;

public class VideoProjectionDto extends EntityDto {

    public Integer id;
}
