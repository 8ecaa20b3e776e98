/*
 * Entity DTO for a user, adding a boxed, nullable Integer id.
 */
package co.dalmeria.trix.api;

public class UserDto extends EntityDto {

    public Integer id;
}
