/*
 * Binds the filter-schedule fragment's title layout, title, close icon, apply button, event name
 * field and event date spinner to its fields by view id, and clears them again on unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

public class FilterScheduleFragment_ViewBinding implements Unbinder {
  private FilterScheduleFragment target;

  /**
   * Each view is looked up under the given source. The quoted field name goes into the error
   * ButterKnife raises when a required id is absent or has another type, so a layout lacking any
   * of these six ids fails here.
   */
  public FilterScheduleFragment_ViewBinding(FilterScheduleFragment target, View source) {
    this.target = target;

    target.vTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'vTitleLayout'", RelativeLayout.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vCloseIcon = Utils.findRequiredViewAsType(source, R.id.close, "field 'vCloseIcon'", IconTextView.class);
    target.vApply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'vApply'", AppCompatButton.class);
    target.vEventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'vEventName'", AppCompatEditText.class);
    target.vEventDate = Utils.findRequiredViewAsType(source, R.id.event_date, "field 'vEventDate'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    FilterScheduleFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitleLayout = null;
    target.vTitle = null;
    target.vCloseIcon = null;
    target.vApply = null;
    target.vEventName = null;
    target.vEventDate = null;
  }
}
