/*
 * Connects PayParkFragment's annotated fields and click handlers to the views of its inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it,
 * and stores it in the fragment's fields. The two clickable views get debouncing listeners that
 * forward to the fragment's handler methods, and they are kept so unbind can detach them. unbind
 * can succeed only once; a second call throws.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.textfield.TextInputEditText;

public class PayParkFragment_ViewBinding implements Unbinder {
  private PayParkFragment target;

  /**
   * Kept only so unbind can remove the pay button's listener.
   */
  private View view2131296407;

  /**
   * Kept only so unbind can remove the check button's listener.
   */
  private View view2131296405;

  public PayParkFragment_ViewBinding(final PayParkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or the view has another type.
    target.textTicketNumber = Utils.findRequiredViewAsType(source, R.id.text_ticket_number, "field 'textTicketNumber'", TextInputEditText.class);
    target.editTextParkingPrice = Utils.findRequiredViewAsType(source, R.id.text_view_parking_price, "field 'editTextParkingPrice'", TextView.class);
    target.editTextCardNumber = Utils.findRequiredViewAsType(source, R.id.text_view_card_number, "field 'editTextCardNumber'", TextView.class);
    target.editTextDateTimeEntry = Utils.findRequiredViewAsType(source, R.id.text_view_datetime_entry, "field 'editTextDateTimeEntry'", TextView.class);
    target.editTextDateTimeLimit = Utils.findRequiredViewAsType(source, R.id.text_view_datetime_limit, "field 'editTextDateTimeLimit'", TextView.class);
    target.linearLayoutTicketContentArea = Utils.findRequiredViewAsType(source, R.id.linear_layout_pay_area, "field 'linearLayoutTicketContentArea'", LinearLayout.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'vProgressBar'", ProgressBar.class);
    // The pay button is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.bt_pay_parking_ticket, "field 'buttonPayParkingTicket' and method 'payTicketButtonClicked'");
    target.buttonPayParkingTicket = Utils.castView(view, R.id.bt_pay_parking_ticket, "field 'buttonPayParkingTicket'", AppCompatButton.class);
    view2131296407 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers payTicketButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTicketButtonClicked(p0);
      }
    });
    // The check button is only a click target and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.bt_check_ticket_value, "method 'consultTicketNumberButtonClicked'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultTicketNumberButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayParkFragment target = this.target;
    // Clearing target below makes any later call fail here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; this is why the fragment null-checks views in
    // resetTicketContentState and setTicketContentVisibility.
    target.textTicketNumber = null;
    target.editTextParkingPrice = null;
    target.editTextCardNumber = null;
    target.editTextDateTimeEntry = null;
    target.editTextDateTimeLimit = null;
    target.linearLayoutTicketContentArea = null;
    target.vProgressBar = null;
    target.buttonPayParkingTicket = null;

    // Removing the listeners stops the detached views from calling back into the fragment.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
