/*
 * Jackson-bound classified schedule entry with a day, an active flag and times, ignoring unknown
 * properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedExpedientView {

    public String day;
    public boolean active;
    public List<ClassifiedTimesView> times;

}
