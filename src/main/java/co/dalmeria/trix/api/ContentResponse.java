package co.dalmeria.trix.api;

/**
 * The server's envelope: the payload is in content.
 */
public class ContentResponse<T> {

    public T content;
}
