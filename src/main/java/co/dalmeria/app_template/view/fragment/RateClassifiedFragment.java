/*
 * Shows a bottom sheet where the user gives a classified a star rating and an optional comment.
 * newInstance packs the classified into the arguments and onCreate reads it back. setupDialog then
 * inflates and binds the layout, themes it, wires the listeners, and preloads any cached rating;
 * onDestroyView unbinds. Sending posts a sticky RateClassifiedEvent and updates the cached rating.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.RateClassifiedEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.repository.ClassifiedRepository;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ThemeUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class RateClassifiedFragment extends BottomSheetDialogFragment {
    @BindView(R.id.close) IconTextView vCloseIcon;
    @BindView(R.id.send_rating) AppCompatButton vSendRating;
    @BindView(R.id.rating) AppCompatRatingBar vRating;
    @BindView(R.id.rating_comment) AppCompatEditText vRatingComment;
    @BindView(R.id.title) AppCompatTextView vTitle;
    @BindView(R.id.description) AppCompatTextView vDescription;
    @BindView(R.id.title_layout) RelativeLayout vTitleLayout;

    private Unbinder unbinder;
    /**
     * Read from the arguments in onCreate. It stays null when the fragment was created without
     * arguments.
     */
    private Classified classified;

    public static RateClassifiedFragment newInstance(final Classified classified) {
        final Bundle args = new Bundle();
        args.putParcelable("classified", classified);

        final RateClassifiedFragment fragment = new RateClassifiedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            classified = getArguments().getParcelable("classified");
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in setupDialog, so this relies on that having run. The binding
        // also throws if it is unbound twice.
        unbinder.unbind();
    }

    @Override public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        final View view = View.inflate(getContext(), R.layout.fragment_classified_rate, null);
        dialog.setContentView(view);

        unbinder = ButterKnife.bind(RateClassifiedFragment.this, view);

        // Tries to adjust RatingBar's touch progress offset on API 24
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // On API 24 only, writes a private AbsSeekBar field through reflection. If the field
            // does not exist or cannot be written, the stack trace is printed and setup continues
            // with the default offset.
            try {
                final Field field = AbsSeekBar.class.getDeclaredField("mTouchProgressOffset");
                field.setAccessible(true);
                field.set(vRating, 0.6f);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        vTitleLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());
        vTitle.setTextColor(ThemeUtil.getToolbarTextColor());
        vCloseIcon.setTextColor(ThemeUtil.getToolbarTextColor());
        // The accent colour for the button and the filled stars is the primary colour when it is
        // dark, and the toolbar text colour otherwise.
        vSendRating.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor()));

        // Assumes the rating bar's progress drawable is a LayerDrawable with at least three
        // layers. Layer 0, the background, is tinted gray, and layers 1 and 2 take the accent.
        final LayerDrawable stars = (LayerDrawable) vRating.getProgressDrawable();
        stars.getDrawable(0).setColorFilter(getContext().getColor(R.color.gray_extra_light), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor(), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(2).setColorFilter(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor(), PorterDuff.Mode.SRC_ATOP);

        // Tapping the title bar dismisses the sheet without posting an event or touching the
        // cache.
        vTitleLayout.setOnClickListener(v -> dialog.dismiss());

        vSendRating.setOnClickListener(v -> {
            // The float rating is truncated, so 3.5 stars is sent and cached as 3.
            int rating = (int) vRating.getRating();
            // Posted as sticky, so a subscriber that registers after the dialog closes still
            // receives the latest rating.
            EventBus.getDefault().postSticky(new RateClassifiedEvent(classified, rating, vRatingComment.getText().toString()));

            Rate rate = CacheUtil.getRatedClassifieds().get(classified.id, new Rate(0, ""));
            rate.rating = rating;
            rate.comment = vRatingComment.getText().toString();

            // When the id has no cache entry, index is negative and the cache is left unchanged,
            // so only the event carries this rating.
            int index = CacheUtil.getRatedClassifieds().indexOfKey(classified.id);
            if (index >= 0) {
                SparseArray<Rate> rates = CacheUtil.getRatedClassifieds();
                rates.setValueAt(index, rate);
                CacheUtil.putRatedClassifieds(rates);
            }

            dialog.dismiss();
        });

        vRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // -1 marks that no label matched, and in that case the description text is left as it
            // was.
            int resValue = -1;

            // Truncation maps 2.5 to 2, the R.string.bad label. Any value below 1 becomes 0, which
            // clears and hides the description and the send button.
            int nRating = (int) rating;

            if (nRating > 0) {
                vDescription.setVisibility(View.VISIBLE);
                vSendRating.setVisibility(View.VISIBLE);

                switch (nRating) {
                    case 1:
                        resValue = R.string.poor;
                        break;
                    case 2:
                        resValue = R.string.bad;
                        break;
                    case 3:
                        resValue = R.string.regular;
                        break;
                    case 4:
                        resValue = R.string.good;
                        break;
                    case 5:
                        resValue = R.string.great;
                        break;
                    default:
                        break;
                }

                if (resValue >= 0) {
                    vDescription.setText(resValue);
                }
            } else {
                vDescription.setText(null);
                vDescription.setVisibility(View.INVISIBLE);
                vSendRating.setVisibility(View.INVISIBLE);
            }
        });

        // Runs after the listener is registered, so setRating here fires it. For example, a cached
        // rating of 4 shows the R.string.good label and makes the send button visible.
        if ((classified != null) && ClassifiedRepository.getInstance().isClassifiedRated(classified)) {
            Rate rate = CacheUtil.getRatedClassifieds().get(classified.id, new Rate(0, ""));

            vRating.setRating(rate.rating);
            vRatingComment.setText(rate.comment);
        }
    }
}
