/*
 * Bottom-sheet dialog where the user toggles classified categories and payment methods as tags,
 * then posts the choice as a FilterClassifiedsEvent on the default EventBus. setupDialog inflates
 * and binds the layout, restores earlier selections from CacheUtil, themes the header and wires
 * the tag click handlers. It then calls loadCategories, which builds the category tags off the
 * main thread, or reuses the cached tag list, and adds the payment tags. Both tag listeners and
 * loadCategories read and mutate the shared selectedCategories and selectedPaymentMethods, and
 * updateTagState turns each selection flag into tag colors. onCreateDialog expands the sheet when
 * it is shown, and onDestroyView writes the category tags and chosen payments back to CacheUtil
 * before the views are unbound.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.FilterClassifiedsEvent;
import co.dalmeria.app_template.model.entity.Order;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ThemeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import org.greenrobot.eventbus.EventBus;

/**
 * Filter classifieds view.
 */
public class FilterClassifiedFragment extends BottomSheetDialogFragment {

    /**
     * Category tags. A tag's position here is used as an index into classifiedCategories, so the
     * tags must stay in that list's order.
     */
    @BindView(R.id.categories)
    TagView vCategories;
    /**
     * Payment method tags. Each tag's id is the ordinal of its PaymentMethod.
     */
    @BindView(R.id.payment_methods)
    TagView vPaymentMethods;
    @BindView(R.id.payment_methods_layout)
    FrameLayout vPaymentMethodsLayout;
    @BindView(R.id.title_layout)
    RelativeLayout vTitleLayout;

    @BindView(R.id.title)
    AppCompatTextView vTitle;
    @BindView(R.id.close)
    IconTextView vCloseIcon;
    @BindView(R.id.apply)
    AppCompatButton vApply;

    private Unbinder unbinder;
    /**
     * Chosen payment methods. Being a set, repeated toggles can never hold a method twice.
     */
    private Set<PaymentMethod> selectedPaymentMethods;
    /**
     * Chosen category names. The click handler adds a name only when absent and removes it when
     * present, so clicks leave each name in the list at most once.
     */
    private List<String> selectedCategories;
    /**
     * Always Order.RATING. setupDialog assigns it and nothing in this class changes it, so every
     * posted event carries that order.
     */
    private Order selectedOrder;
    /**
     * Category names from the network config. Index i names the tag built at position i.
     */
    private List<String> classifiedCategories;

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, so the fragment does not
     * outlive its swiped-away sheet. setupDialog installs it at its end.
     */
    private final BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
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
                // Looked up inside the show listener, after the dialog's views are in place. A
                // null result skips all three behavior calls.
                final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null) {
                    // Peek height is given in pixels.
                    BottomSheetBehavior.from(bottomSheet)
                            .setPeekHeight(1000);

                    // Open fully expanded rather than at the peek height.
                    BottomSheetBehavior.from(bottomSheet)
                            .setState(BottomSheetBehavior.STATE_EXPANDED);

                    // setupDialog runs before the dialog is shown, so this callback is added after
                    // behaviorCallback was set. Both then receive state changes.
                    BottomSheetBehavior.from(bottomSheet)
                            .addBottomSheetCallback(new FilterClassifiedExpandCallback(FilterClassifiedFragment.this));
                }
            }
        });

        return dialog;
    }

    @Override
    public void setupDialog(@NonNull final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        final View view = View.inflate(getContext(), R.layout.fragment_classified_filter, null);
        dialog.setContentView(view);

        // The Unbinder is kept so onDestroyView can null the bound fields again.
        unbinder = ButterKnife.bind(this, view);

        classifiedCategories = ApiRepository.getInstance().getNetwork().categoriesClassified;
        // Empty defaults, replaced just below by cached selections when CacheUtil has any.
        selectedCategories = new ArrayList<>();
        selectedPaymentMethods = new HashSet<>();

        if (CacheUtil.getSelectClassifiedCategories() != null) {
            selectedCategories = CacheUtil.getSelectClassifiedCategories();
        }
        if (CacheUtil.getSelectClassifiedPayments() != null) {
            selectedPaymentMethods = CacheUtil.getSelectClassifiedPayments();
        }

        // The order is fixed here on every setup.
        selectedOrder = Order.RATING;

        vTitleLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());
        vTitle.setTextColor(ThemeUtil.getToolbarTextColor());
        // Picks a close icon color that contrasts with the header: light on a dark primary color,
        // dark on a light one.
        vCloseIcon.setTextColor(
                ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())
                        ? ThemeUtil.getLightColor()
                        : ThemeUtil.getDarkColor());

        vApply.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.getDarkColor()));
        vApply.setBackgroundColor(ThemeUtil.getDarkColor());
        vApply.setTextColor(getContext().getResources().getColor(R.color.white));

        // Tapping the header dismisses without posting any event. The current selections are still
        // written to the cache in onDestroyView.
        vTitleLayout.setOnClickListener(v -> dialog.dismiss());

        // Posts the live selection collections, not copies, then closes the sheet.
        vApply.setOnClickListener(v -> {
            EventBus.getDefault().post(new FilterClassifiedsEvent(selectedCategories, selectedPaymentMethods, selectedOrder));
            dialog.dismiss();
        });

        // The clicked position indexes classifiedCategories. The name is toggled, the tag
        // recolored, and replaceTag redraws it in place. Example: tapping position 2 when that
        // category is unselected adds its name, then the tag is redrawn filled.
        vCategories.setOnTagClickListener((position, text) -> {
            String category = classifiedCategories.get(position);

            if (selectedCategories.contains(category)) {
                selectedCategories.remove(category);
            } else {
                selectedCategories.add(category);
            }

            updateTagState(text, selectedCategories.contains(category));
            vCategories.replaceTag(position, text);
        });

        // setTagMargin is called twice here, and the later value of 14 is the one left in effect.
        vPaymentMethods.setTagMargin(10f);
        vPaymentMethods.setPadding(15, 0, 15, 0);
        vPaymentMethods.setTagMargin(14);
        vPaymentMethods.setLineMargin(18);

        // The position is mapped to the enum value by ordinal, which works because loadCategories
        // adds the payment tags with ids equal to their ordinals.
        vPaymentMethods.setOnTagClickListener((position, text) -> {
            PaymentMethod category = PaymentMethod.values()[position];

            if (selectedPaymentMethods.contains(category)) {
                selectedPaymentMethods.remove(category);
            } else {
                selectedPaymentMethods.add(category);
            }

            boolean isSelected = selectedPaymentMethods.contains(category);
            // Stays at -1 when no tag carries this id. The selection set has already changed, but
            // then no tag is redrawn.
            int cursor = -1;

            // Tags are identified by the payment method ordinal
            for (int i = 0; i < vPaymentMethods.getTags().size(); i++) {
                if (vPaymentMethods.getTags().get(i).id == position) {
                    cursor = i;
                    break;
                }
            }

            if (cursor >= 0) {
                updateTagState(text, isSelected);
                vPaymentMethods.replaceTag(cursor, text);
            }
        });

        // Hides the whole payment section when the network flag is off. Any payment methods
        // restored from cache are still posted with the event.
        if (!NetworkRepository.getInstance().getNetwork().showClassifiedPaymentMethod) {
            vPaymentMethods.setVisibility(View.GONE);
            vPaymentMethodsLayout.setVisibility(View.GONE);
        }

        // Moves the view 10 pixels horizontally. The margins and padding that follow are also
        // pixel values.
        vCategories.offsetLeftAndRight(10);
        vCategories.setLineMargin(18);
        vCategories.setTagMargin(14);
        vCategories.setPadding(14, 0, 14, 0);

        // Runs asynchronously, so the tags appear only after its task finishes.
        loadCategories();

        // The inflated view's parent is the sheet frame inside a CoordinatorLayout, which is what
        // lets this cast of its layout params work.
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setBottomSheetCallback(behaviorCallback);
        }
    }

    /**
     * Fills both tag views. The category tags are built in the background only when no cached tag
     * list exists, and the payment tags are then added on the main thread.
     */
    private void loadCategories() {
        // The list passed to execute is not read. doInBackground reads the fragment's fields
        // directly.
        new AsyncTask<List<String>, Void, List<Tag>>() {
            @Override
            protected List<Tag> doInBackground(List<String>... params) {
                final List<Tag> tags = new ArrayList<>();

                // With no cached tags, a tag is built per category. Ids start at 1, so the first
                // category gets id 1, and the category click handler goes by position, not id. A
                // null return tells onPostExecute to use the cache instead.
                if (CacheUtil.getTagsClassifiedCategories() == null) {
                    for (int i = 0; i < classifiedCategories.size(); i++) {
                        tags.add(getTag(i + 1, classifiedCategories.get(i), selectedCategories.contains(classifiedCategories.get(i))));
                    }
                } else {
                    return null;
                }

                return tags;
            }

            @Override
            protected void onPostExecute(final List<Tag> tags) {
                // unbind sets vCategories to null. If the fragment's view is gone before the task
                // ends, nothing is touched.
                if (vCategories == null) {
                    return;
                }

                if (tags != null) {
                    vCategories.addTags(tags);
                    // Caches the freshly built tags so later openings skip the rebuild.
                    CacheUtil.putTagsClassifiedCategories(vCategories.getTags());
                } else {
                    // Cached tags keep the colors of their last selection, so each is recolored
                    // from the current selectedCategories before being shown.
                    final List<Tag> cachedTags = CacheUtil.getTagsClassifiedCategories();
                    for (Tag cachedTag : cachedTags) {
                        updateTagState(cachedTag, selectedCategories.contains(cachedTag.text));
                    }
                    vCategories.addTags(cachedTags);
                }

                // Five payment tags, added on every load with id equal to the enum ordinal and the
                // enum's toString as label, so the click handler can find them by ordinal.
                vPaymentMethods.addTag(getTag(PaymentMethod.cash.ordinal(), PaymentMethod.cash.toString(), selectedPaymentMethods.contains(PaymentMethod.cash)));
                vPaymentMethods.addTag(getTag(PaymentMethod.check.ordinal(), PaymentMethod.check.toString(), selectedPaymentMethods.contains(PaymentMethod.check)));
                vPaymentMethods.addTag(getTag(PaymentMethod.ticket.ordinal(), PaymentMethod.ticket.toString(), selectedPaymentMethods.contains(PaymentMethod.ticket)));
                vPaymentMethods.addTag(getTag(PaymentMethod.debitCard.ordinal(), PaymentMethod.debitCard.toString(), selectedPaymentMethods.contains(PaymentMethod.debitCard)));
                vPaymentMethods.addTag(getTag(PaymentMethod.creditCard.ordinal(), PaymentMethod.creditCard.toString(), selectedPaymentMethods.contains(PaymentMethod.creditCard)));
            }
        }.execute(classifiedCategories);
    }

    /**
     * Caches state before super and unbind, because unbind nulls vCategories. The tags are stored
     * only if any were loaded. The chosen payments are cached on every close; the category
     * selection is not written here.
     */
    @Override
    public void onDestroyView() {
        if (!vCategories.getTags().isEmpty()) {
            CacheUtil.putTagsClassifiedCategories(vCategories.getTags());
        }
        CacheUtil.putSelectClassifiedPayments(selectedPaymentMethods);

        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds a tag with the shared border, radius and text size, then applies the selected or
     * unselected colors.
     */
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

    /**
     * Selected tags are filled with the toolbar text color and show white text. Unselected ones
     * get a layout color of 0, a fully transparent ARGB value, with toolbar-colored text and a
     * light gray press color.
     */
    private void updateTagState(final Tag tag, final boolean isSelected) {
        if (isSelected) {
            tag.tagTextColor = getContext().getResources().getColor(R.color.white);
            tag.layoutColor = ThemeUtil.getToolbarTextColor();
            tag.layoutColorPress = ThemeUtil.getToolbarTextColor();
        } else {
            tag.tagTextColor = ThemeUtil.getToolbarTextColor();
            tag.layoutColor = 0;
            tag.layoutColorPress = getContext().getResources().getColor(R.color.gray_extra_light);
        }
    }

}
