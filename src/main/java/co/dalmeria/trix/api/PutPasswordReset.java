/*
 * Command subclass holding a full PasswordResetDto in passwordReset.
 */
package co.dalmeria.trix.api;

public class PutPasswordReset extends Command {

    public PasswordResetDto passwordReset;
}
