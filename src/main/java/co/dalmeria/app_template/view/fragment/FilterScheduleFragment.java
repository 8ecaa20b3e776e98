/*
 * Bottom-sheet dialog for filtering schedule events by typed name and by a date range chosen in a
 * spinner. The spinner shows localized labels, and the position of the chosen label picks the
 * matching key in datesFilters, which is held in selectedEventDate. Apply caches the name and date
 * key through CacheUtil and posts a FilterScheduleEvent, and the next setupDialog restores both
 * from that cache. The sheet expands when shown, and its state callback fades the close icon in
 * while the sheet is expanded and out otherwise.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.FilterScheduleEvent;
import co.dalmeria.app_template.util.AnimationUtil;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ThemeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.joanzapata.iconify.widget.IconTextView;

import me.kaede.tagview.Tag;

import org.greenrobot.eventbus.EventBus;

public class FilterScheduleFragment extends BottomSheetDialogFragment {

    /**
     * Date keys used in the cache and the event. They are index-aligned with datesLabels in
     * setupDialog, so the two arrays must keep the same order and length, because the spinner
     * position indexes this array.
     */
    private final String[] datesFilters = {
            "",
            "thisWeek",
            "weekend",
            "tomorrow",
            "today",
            "nextWeek",
            "thisMonth",
    };

    @BindView(R.id.title_layout)
    RelativeLayout vTitleLayout;
    @BindView(R.id.event_name)
    AppCompatEditText vEventName;
    @BindView(R.id.title)
    AppCompatTextView vTitle;
    @BindView(R.id.close)
    IconTextView vCloseIcon;
    @BindView(R.id.apply)
    AppCompatButton vApply;
    @BindView(R.id.event_date)
    AppCompatSpinner vEventDate;

    private Unbinder unbinder;
    /**
     * Set only by the spinner listener. If it never fires, null is what gets cached and posted.
     */
    private String selectedEventDate;

    /**
     * Fades the close icon in on expansion and out on any other state. The visibility checks stop
     * the animation from replaying on repeated state changes. The null check covers views already
     * cleared by unbind.
     */
    private final BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (vCloseIcon != null) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (vCloseIcon.getVisibility() != View.VISIBLE) {
                        AnimationUtil.animate(getContext(), vCloseIcon, AnimationUtil.AnimationType.FADE_IN);
                        vCloseIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (vCloseIcon.getVisibility() != View.GONE) {
                        AnimationUtil.animate(getContext(), vCloseIcon, AnimationUtil.AnimationType.FADE_OUT);
                        vCloseIcon.setVisibility(View.GONE);
                    }
                }
            }

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which is what makes this cast
        // hold.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                // Looked up after the dialog is shown. If it is absent, the sheet keeps its
                // default behavior.
                final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet)
                            .setPeekHeight(1000);

                    BottomSheetBehavior.from(bottomSheet)
                            .setState(BottomSheetBehavior.STATE_EXPANDED);

                    // Added after setupDialog set behaviorCallback, so both callbacks get state
                    // changes.
                    BottomSheetBehavior.from(bottomSheet)
                            .addBottomSheetCallback(new FilterScheduleExpandCallback(FilterScheduleFragment.this));
                }
            }
        });

        return dialog;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        final View view = View.inflate(getContext(), R.layout.fragment_schedule_filter, null);
        dialog.setContentView(view);

        // Built here because the labels need the Context's resources. Position i must describe
        // datesFilters[i].
        final String[] datesLabels = {
                getContext().getResources().getString(R.string.events_all),
                getContext().getResources().getString(R.string.events_this_week),
                getContext().getResources().getString(R.string.events_weekend),
                getContext().getResources().getString(R.string.events_tomorrow),
                getContext().getResources().getString(R.string.events_today),
                getContext().getResources().getString(R.string.events_next_week),
                getContext().getResources().getString(R.string.events_this_month),
        };

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, datesLabels);

        unbinder = ButterKnife.bind(this, view);

        vTitleLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());
        vTitle.setTextColor(ThemeUtil.getToolbarTextColor());
        vCloseIcon.setTextColor(ThemeUtil.getToolbarTextColor());
        vApply.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.getToolbarTextColor()));
        vApply.setBackgroundColor(ThemeUtil.getToolbarTextColor());
        vApply.setTextColor(getContext().getColor(R.color.white_smoke));

        vTitleLayout.setOnClickListener(v -> dialog.dismiss());

        // Caches the name and date key before posting, so reopening the sheet shows the last
        // applied filter. Closing without Apply leaves the cache unchanged.
        vApply.setOnClickListener(v -> {
            CacheUtil.putScheduleName(vEventName.getText().toString());
            CacheUtil.putScheduleDate(selectedEventDate);

            EventBus.getDefault().post(new FilterScheduleEvent(
                    vEventName.getText().toString(),
                    selectedEventDate));

            dialog.dismiss();
        });

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vEventDate.setAdapter(adapter);

        vEventDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position maps straight to a key. Example: position 2 shows the
                // weekend label and stores "weekend".
                selectedEventDate = datesFilters[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the last applied name text.
        vEventName.setText(CacheUtil.getScheduleName());

        // Finds the cached key's index and selects it. Example: cached "weekend" matches at i = 2,
        // so setSelection(2). A key with no match leaves the spinner at its default position.
        if (CacheUtil.getScheduleDate() != null) {
            for (int i = 0; i < datesFilters.length; i++) {
                if (CacheUtil.getScheduleDate().equals(datesFilters[i])) {
                    vEventDate.setSelection(i);
                    break;
                }
            }
        }

        // The content's parent is the sheet frame in a CoordinatorLayout. Its behavior gets
        // behaviorCallback when it is a BottomSheetBehavior.
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setBottomSheetCallback(behaviorCallback);
        }
    }

    /**
     * Only unbinds. The name and date are cached by Apply, not here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private Tag getTag(final int id, final String text, final boolean isSelected) {
        final Tag tag = new Tag(id, text);
        tag.tagTextSize = 12f;
        tag.layoutBorderColor = ThemeUtil.getToolbarTextColor();
        tag.tagTextColor = ThemeUtil.getToolbarTextColor();
        tag.layoutBorderSize = 1f;
        tag.radius = 10f;

        updateTagState(tag, isSelected);

        return tag;
    }

    private void updateTagState(final Tag tag, final boolean isSelected) {
        if (isSelected) {
            tag.tagTextColor = getContext().getColor(R.color.white);
            tag.layoutColor = ThemeUtil.getToolbarTextColor();
            tag.layoutColorPress = ThemeUtil.getToolbarTextColor();
        } else {
            tag.tagTextColor = ThemeUtil.getToolbarTextColor();
            tag.layoutColor = 0;
            tag.layoutColorPress = getContext().getColor(R.color.gray_extra_light);
        }
    }

}
