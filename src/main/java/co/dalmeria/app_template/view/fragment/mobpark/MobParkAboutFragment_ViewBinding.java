/*
 * Connects MobParkAboutFragment to its inflated layout. The constructor finds the authenticated-as
 * text view and the three buttons in the given root view and stores the text view on the fragment.
 * It then gives each button a DebouncingOnClickListener that forwards the click to the matching
 * handler method. unbind undoes this by clearing the fragment field and every listener, and it can
 * succeed only once.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class MobParkAboutFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private MobParkAboutFragment target;

    /**
     * Buttons are kept here only so unbind can remove their listeners later.
     */
    private View termsOfUseButton;
    private View callButton;
    private View finishSessionButton;

    public MobParkAboutFragment_ViewBinding(final MobParkAboutFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // text names the member in that error.
        target.finishSessionTextView = Utils.findRequiredViewAsType(view, R.id.text_view_authenticated_as, "field 'finishSessionTextView'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.button_terms_of_use, "method 'termsOfUseButtonClicked'");
        termsOfUseButton = view1;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
        // dialogs.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.termsOfUseButtonClicked(clickedView);
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.button_call, "method 'callButtonClicked'");
        callButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callButtonClicked(clickedView);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.button_finish_session, "method 'finishSessionButtonClicked'");
        finishSessionButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.finishSessionButtonClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MobParkAboutFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finishSessionTextView = null;
        termsOfUseButton.setOnClickListener(null);
        termsOfUseButton = null;
        callButton.setOnClickListener(null);
        callButton = null;
        finishSessionButton.setOnClickListener(null);
        finishSessionButton = null;
    }
}
