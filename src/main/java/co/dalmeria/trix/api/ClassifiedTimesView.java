/*
 * Pairs a start and an end time, both kept as plain, unparsed strings.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedTimesView {

  public String timeFrom;
  public String timeTill;
}
