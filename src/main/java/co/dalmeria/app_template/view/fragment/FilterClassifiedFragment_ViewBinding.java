/*
 * Binds the filter fragment's views. The constructor finds each required view in origin by id and
 * stores it in the fragment's package-visible fields, and unbind clears them again. unbind may run
 * only once: the target reference is dropped on the first call, and a second call throws.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

import me.kaede.tagview.TagView;

/**
 * Filter classifieds view bindings.
 */
public class FilterClassifiedFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind. This is what marks the bindings as already cleared.
     */
    private FilterClassifiedFragment target;

    @UiThread
    public FilterClassifiedFragment_ViewBinding(final FilterClassifiedFragment target, View origin) {
        this.target = target;

        // findRequiredViewAsType fails if an id is absent from the layout or its view has another
        // type. The quoted field name is used in that failure message.
        target.vTitleLayout = Utils.findRequiredViewAsType(origin, R.id.title_layout, "field 'vTitleLayout'", RelativeLayout.class);
        target.vTitle = Utils.findRequiredViewAsType(origin, R.id.title, "field 'vTitle'", AppCompatTextView.class);
        target.vCloseIcon = Utils.findRequiredViewAsType(origin, R.id.close, "field 'vCloseIcon'", IconTextView.class);
        target.vCategories = Utils.findRequiredViewAsType(origin, R.id.categories, "field 'vCategories'", TagView.class);
        target.vPaymentMethods = Utils.findRequiredViewAsType(origin, R.id.payment_methods, "field 'vPaymentMethods'", TagView.class);
        target.vPaymentMethodsLayout = Utils.findRequiredViewAsType(origin, R.id.payment_methods_layout, "field 'vPaymentMethodsLayout'", FrameLayout.class);
        target.vApply = Utils.findRequiredViewAsType(origin, R.id.apply, "field 'vApply'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final FilterClassifiedFragment target = this.target;
        // Guards against a second unbind. The target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are nulled, so the binding no longer refers to the fragment.
        this.target = null;

        target.vTitleLayout = null;
        target.vTitle = null;
        target.vCloseIcon = null;
        target.vCategories = null;
        target.vPaymentMethods = null;
        target.vPaymentMethodsLayout = null;
        target.vApply = null;
    }
}
