/*
 * Message id paired with a device code; the no-arg constructor leaves both null.
 */
package co.dalmeria.trix.api.v2.request;

public class MessageFCM {

    public String id;
    public String deviceCode;

    public MessageFCM() {
    }

    public MessageFCM(String id, String deviceCode) {
        this.id = id;
        this.deviceCode = deviceCode;
    }
}
