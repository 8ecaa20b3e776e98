/*
 * Empty response type with no fields; it carries no data itself.
 */
package co.dalmeria.trix.api.v2.response;

public class FileUpload {
}
