/*
 * Holds one boolean flag per payment kind (cash, check, credit card, debit card, ticket); Jackson
 * skips unknown incoming properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedPaymentMethodView {

  public boolean cash;
  public boolean check;
  public boolean creditCard;
  public boolean debitCard;
  public boolean ticket;
}
