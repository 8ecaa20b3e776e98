/*
 * Jackson-bound classified category holding an id and a name, ignoring any unknown JSON
 * properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedCategoryView {

    @JsonProperty
    int id;
    @JsonProperty
    String name;

}
