/*
 * Organizer contact record with name, email, tel, profile image and url strings.
 */
package co.dalmeria.trix.api;

public class Organizer {

  public String email;
  public String name;
  public String profileImage;
  public String tel;
  public String url;
}
