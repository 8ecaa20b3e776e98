/*
 * Carries category names, a set of payment methods and an Order. The collections are stored
 * exactly as passed, without copies, so later changes by the sender stay visible.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Order;
import co.dalmeria.app_template.model.entity.PaymentMethod;

import java.util.List;
import java.util.Set;

public class FilterClassifiedsEvent {

    public final List<String> categories;
    public final Set<PaymentMethod> paymentMethods;
    public final Order order;

    public FilterClassifiedsEvent(List<String> categories, Set<PaymentMethod> paymentMethods, Order order) {
        this.categories = categories;
        this.paymentMethods = paymentMethods;
        this.order = order;
    }
}
