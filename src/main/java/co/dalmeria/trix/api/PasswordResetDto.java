/*
 * Password reset payload adding a nullable Integer id to EntityDto.
 */
package co.dalmeria.trix.api;

public class PasswordResetDto extends EntityDto {

    public Integer id;
}
