/*
 * Network creation payload adding only a nullable Integer id to EntityDto.
 */
package co.dalmeria.trix.api;

public class NetworkCreateDto extends EntityDto {

    public Integer id;
}
