/*
 * Connects CreditCardFragment's annotated fields and its add-button handler to views in the
 * inflated layout, and undoes this on unbind. The constructor writes three views into the fragment
 * and routes bt_add_credit_card clicks to addCreditCardButtonClicked. unbind clears those fields
 * and the listener and may run only once.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class CreditCardFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound. unbind sets it to null, which marks this binding as cleared.
   */
  private CreditCardFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View addCreditCardButton;

  public CreditCardFragment_ViewBinding(final CreditCardFragment target, View source) {
    this.target = target;

    // Bind the views to fields
    target.recyclerViewList = Utils.findRequiredViewAsType(source,
            R.id.credit_card_list, "field 'recyclerViewList'", RecyclerView.class);
    target.emptyCreditCardList = Utils.findRequiredViewAsType(source,
            R.id.empty_credit_card, "field 'emptyCreditCardList'", TextView.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source,
            R.id.loading_bar, "field 'vProgressBar'", ProgressBar.class);

    // Bind the click listeners to action methods
    addCreditCardButton = Utils.findRequiredView(source,
            R.id.bt_add_credit_card, "method 'addCreditCardButtonClicked'");

    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the add dialog once.
    addCreditCardButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addCreditCardButtonClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardFragment target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks in fillCreditCardList depend on these fields being cleared here.
    target.recyclerViewList = null;
    target.emptyCreditCardList = null;
    target.vProgressBar = null;

    addCreditCardButton.setOnClickListener(null);
    addCreditCardButton = null;
  }
}
