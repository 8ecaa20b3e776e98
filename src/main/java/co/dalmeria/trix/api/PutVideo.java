/*
 * Command that carries one VideoDto in its public video field.
 */
package co.dalmeria.trix.api;

public class PutVideo extends Command {

    public VideoDto video;
}
