/*
 * Entity DTO for a video, adding a boxed, nullable Integer id.
 */
package co.dalmeria.trix.api;

public class VideoDto extends EntityDto {

    public Integer id;
}
