package co.dalmeria.app_template.model.entity;

/**
 * A server message with the object the request produced, if any.
 */
public class ServerResponse {
    public String msg;
    public Object obj;
}
