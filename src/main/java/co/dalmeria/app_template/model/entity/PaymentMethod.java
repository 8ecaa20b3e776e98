package co.dalmeria.app_template.model.entity;

/**
 * The filter screen maps tag positions back with values(), so this order must stay.
 */
public enum PaymentMethod {
    cash,
    check,
    ticket,
    debitCard,
    creditCard
}
