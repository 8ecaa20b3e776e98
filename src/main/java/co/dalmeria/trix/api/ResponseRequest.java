/*
 * Wraps a message and an optional CouponView body for JSON through Jackson: unknown properties are
 * ignored when reading and null fields are omitted when writing.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseRequest {

    public String msg;

    public CouponView body;

    /**
     * The no-argument constructor lets Jackson create the instance before it fills the fields.
     */
    public ResponseRequest() {
    }

    public void setBody(CouponView body) {
        this.body = body;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public CouponView getBody() {
        return body;
    }
}
