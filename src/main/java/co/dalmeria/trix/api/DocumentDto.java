/*
 * EntityDto that adds a nullable Integer id; ITrix sends it as the body and decodes it as the
 * result of the /documents calls.
 */
package co.dalmeria.trix.api;

public class DocumentDto extends EntityDto {

    public Integer id;
}
