/*
 * Image upload reply that reuses FileUpload as is, declaring no members.
 */
package co.dalmeria.trix.api;

import co.dalmeria.trix.api.v2.response.FileUpload;

public class ImageUploadResponse extends FileUpload {
}
