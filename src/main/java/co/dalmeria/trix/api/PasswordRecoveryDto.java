/*
 * Carries one email string for password recovery; does not extend EntityDto.
 */
package co.dalmeria.trix.api;

public class PasswordRecoveryDto {

    public String email;
}
