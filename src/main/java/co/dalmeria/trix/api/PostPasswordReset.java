/*
 * Command subclass carrying one PasswordResetDto in the public passwordReset field.
 */
package co.dalmeria.trix.api;

public class PostPasswordReset extends Command {

    public PasswordResetDto passwordReset;
}
