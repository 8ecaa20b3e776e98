/*
 * Bottom-sheet callback for the schedule filter sheet. Whenever the user starts dragging the
 * sheet, it asks the behavior to return to the expanded state.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class FilterScheduleExpandCallback extends BottomSheetBehavior.BottomSheetCallback {

    final FilterScheduleFragment fragment;

    FilterScheduleExpandCallback(final FilterScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the dragging state triggers the reset. Every other state passes through unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

}
