/*
 * Network payload adding only a nullable Integer id to EntityDto.
 */
package co.dalmeria.trix.api;

public class NetworkDto extends EntityDto {

    public Integer id;
}
