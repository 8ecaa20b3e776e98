/*
 * Command subclass carrying one VideoDto in the public video field.
 */
package co.dalmeria.trix.api;

public class PostVideo extends Command {

    public VideoDto video;
}
