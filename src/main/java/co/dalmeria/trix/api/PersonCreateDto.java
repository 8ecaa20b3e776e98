/*
 * Holds the fields sent to create a person, bound to JSON by Jackson, with accessors, equality and
 * toString generated by Lombok.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonCreateDto {

    public String firstName;

    public String lastName;

    public String user_login;

    public String email;

    public String password;

}
