/*
 * Looks up the nine views of a payment history child row and stores them in
 * PaymentHistoryAdapter.ViewHolder. These are seven text views, the RPS info ImageButton and the
 * LinearLayout used as the send-RPS button. The constructor finds each by id in the source view
 * and fails with the field name if an id is missing or the view class differs. unbind nulls the
 * target and every field, and is allowed only once.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

/**
 * View binding of the Payment History adapter View Holder.
 */
public class PaymentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null after unbind.
   */
  private PaymentHistoryAdapter.ViewHolder target;

  public PaymentHistoryAdapter$ViewHolder_ViewBinding(PaymentHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field and id names differ here and below (date is text_datetime, rpsNumber is
    // text_view_rps), and the quoted field name is what a failed lookup reports.
    target.date =
        Utils.findRequiredViewAsType(source, R.id.text_datetime, "field 'date'", TextView.class);
    target.totalPaid =
        Utils.findRequiredViewAsType(source, R.id.text_view_total_paid, "field 'totalPaid'", TextView.class);
    target.ticketNumber =
        Utils.findRequiredViewAsType(source, R.id.text_view_ticket_number, "field 'ticketNumber'", TextView.class);
    target.entryDatetime =
        Utils.findRequiredViewAsType(source, R.id.text_view_entry_datetime, "field 'entryDatetime'", TextView.class);
    target.stayTime =
        Utils.findRequiredViewAsType(source, R.id.text_view_stay_time, "field 'stayTime'", TextView.class);
    target.paymentDatetime =
        Utils.findRequiredViewAsType(source, R.id.text_view_payment_datetime, "field 'paymentDatetime'", TextView.class);
    target.rpsNumber =
        Utils.findRequiredViewAsType(source, R.id.text_view_rps, "field 'rpsNumber'", TextView.class);
    target.rpsInfoButton =
        Utils.findRequiredViewAsType(source, R.id.button_rps, "field 'rpsInfoButton'", ImageButton.class);
    // A LinearLayout acts as the send button, so the adapter sets its click listener on the layout
    // itself.
    target.sendRpsButton =
        Utils.findRequiredViewAsType(source, R.id.button_send_rps, "field 'sendRpsButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.totalPaid = null;
    target.ticketNumber = null;
    target.entryDatetime = null;
    target.stayTime = null;
    target.paymentDatetime = null;
    target.rpsNumber = null;
    target.rpsInfoButton = null;
    target.sendRpsButton = null;
  }
}
