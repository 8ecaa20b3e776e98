/*
 * Shows one Event as a card row in a FastAdapter list. bindView fills the holder's views from the
 * event's image, start date and time, title, description, place, organizer phone, share flag and
 * first category. Views with no data are set to GONE and set visible again when data exists, so a
 * recycled holder takes its look only from the current event. The holder's fields are filled by
 * its ButterKnife binding class, and event and filter are saved and restored by this item's
 * Icepick class.
 */
package co.dalmeria.app_template.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import icepick.State;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class ScheduleCardAdapterItem2 extends AbstractItem<ScheduleCardAdapterItem2, ScheduleCardAdapterItem2.ViewHolder> {

    @State
    public Event event;

    @State
    public ScheduleListFilter filter;

    public ScheduleCardAdapterItem2(Event event, ScheduleListFilter filter) {
        this.event = event;
        this.filter = filter;
    }

    @Override
    public long getIdentifier() {
        // The identifier is the event id, so two items for the same event share an identifier.
        // event must be non-null here.
        return event.id;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // An image is loaded only when a featured image exists and its mediumUrl is non-empty.
        // Otherwise the image view is hidden.
        if (event.featuredImage != null && !TextUtils.isEmpty(event.featuredImage.mediumUrl)) {
            holder.vImage.setVisibility(View.VISIBLE);
            Glide.with(App.context)
                    .load(event.featuredImage.mediumUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(holder.vImage);
        } else {
            // Clearing cancels any load still pending from an earlier bind of this recycled
            // holder, so a late result cannot land in a hidden image.
            Glide.with(App.context).clear(holder.vImage);
            holder.vImage.setVisibility(View.GONE);
        }

        // The primary color is used for the month text when ThemeUtil judges it dark. Otherwise
        // the toolbar text color is used.
        int iconPrimaryColor = (ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ?
                ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());

        try {
            // event.start.date must have the form yyyy-MM-dd. A ParseException leaves the day
            // blank instead of failing the bind.
            holder.vDate.setText(Util.getDay(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(event.start.date)));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.vDate.setText("");
        }

        try {
            // The same date string is parsed a second time, here for the month. If parsing fails,
            // the month is left blank on its own.
            holder.vMonth.setText(Util.getMonth(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(event.start.date)));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.vMonth.setText("");
        }
        holder.vMonth.setTextColor(iconPrimaryColor);

        holder.vTitle.setText(event.title);

        // The snippet is shown when there is one, the body otherwise.
        String description = TextUtils.isEmpty(event.snippet) ? event.body : event.snippet;
        // When both snippet and body are empty, the description view is hidden rather than showing
        // an empty line.
        if (TextUtils.isEmpty(description)) {
            holder.vDescription.setVisibility(View.GONE);
        } else {
            holder.vDescription.setText(description);
            holder.vDescription.setVisibility(View.VISIBLE);
        }

        // Single-digit values get a leading zero. Hour 9 and minutes 5 give "09:05h", while hour
        // 14 and minutes 30 give "14:30h".
        String hour = String.valueOf(event.start.hour).length() == 1 ? "0" + event.start.hour : String.valueOf(event.start.hour);
        String minutes = String.valueOf(event.start.minutes).length() == 1 ? "0" + event.start.minutes : String.valueOf(event.start.minutes);
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(hour).append(":").append(minutes).append("h");
        holder.vTime.setText(timeBuilder);

        // Button icons
        if (event.bookmarked) {
            // A filled star marks a bookmarked event and an outlined star an unbookmarked one.
            // Every button icon uses the dark theme color at size 24.
            holder.vBookmarkButton.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_star, ThemeUtil.getDarkColor(), 24));
        } else {
            holder.vBookmarkButton.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_star_border, ThemeUtil.getDarkColor(), 24));
        }
        holder.vButtonMap.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_map, ThemeUtil.getDarkColor(), 24));
        holder.vButtonPhone.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_phone, ThemeUtil.getDarkColor(), 24));
        holder.vButtonGoing.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_check, ThemeUtil.getDarkColor(), 24));
        holder.vShareButton.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_share, ThemeUtil.getDarkColor(), 24));

        // Show map button only if place has coordinates
        if (event.address == null || event.address.latitude == 0 || event.address.longitude == 0) {
            // A latitude or longitude of exactly 0 counts as missing. In that case the place name
            // is hidden together with the map button.
            holder.vPlaceName.setVisibility(View.GONE);
            holder.vButtonMap.setVisibility(View.GONE);
        } else {
            holder.vPlaceName.setText(event.address.name);
            holder.vPlaceName.setVisibility(View.VISIBLE);
            holder.vButtonMap.setVisibility(View.VISIBLE);
        }

        // Show phone button only if there's a phone
        if (event.mainOrganizer == null || event.mainOrganizer.tel == null || event.mainOrganizer.tel.isEmpty()) {
            // A null organizer, a null phone or an empty phone all hide the phone button.
            holder.vButtonPhone.setVisibility(View.GONE);
        } else {
            holder.vButtonPhone.setVisibility(View.VISIBLE);
        }

        // Show share button only if event allows sharing
        if (event.allowShare) {
            holder.vShareButton.setVisibility(View.VISIBLE);
        } else {
            holder.vShareButton.setVisibility(View.GONE);
        }

        // Old tags are removed first, because a recycled holder may still carry the previous
        // event's category tag.
        holder.vCategory.removeAllTags();
        if (event.categories != null && event.categories.size() > 0) {
            // Only the first category is shown, even when the event has several.
            Tag tag = new Tag(event.categories.get(0).name);
            tag.tagTextColor = (ThemeUtil.getLightColor());
            tag.layoutColor = (ThemeUtil.getDarkColor());
            tag.layoutBorderColor = (ThemeUtil.getDarkColor());
            holder.vCategory.addTag(tag);
            holder.vCategory.setVisibility(View.VISIBLE);
        } else {
            holder.vCategory.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // The image is reset to the placeholder and the title is cleared, so a recycled row shows
        // nothing left over before its next bind.
        holder.vImage.setImageResource(R.drawable.default_post_image_big);
        holder.vTitle.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_event_card_2;
    }

    @Override
    public int getType() {
        // The root layout's id serves as this item's view type, which keeps its holders apart from
        // those of other item classes.
        return R.id.event_layout;
    }

    /**
     * Holds the card's views. ButterKnife.bind fills them through
     * ScheduleCardAdapterItem2$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_layout)
        CoordinatorLayout vEventLayout;

        @BindView(R.id.info_layout)
        LinearLayoutCompat vInfoLayout;

        @BindView(R.id.date_layout)
        LinearLayoutCompat vDateLayout;

        @BindView(R.id.date)
        AppCompatTextView vDate;

        @BindView(R.id.month)
        AppCompatTextView vMonth;

        @BindView(R.id.image)
        AppCompatImageView vImage;

        @BindView(R.id.title)
        AppCompatTextView vTitle;

        @BindView(R.id.description)
        AppCompatTextView vDescription;

        @BindView(R.id.place_name)
        AppCompatTextView vPlaceName;

        @BindView(R.id.time)
        AppCompatTextView vTime;

        @BindView(R.id.button_bookmark)
        AppCompatImageButton vBookmarkButton;

        @BindView(R.id.button_share)
        AppCompatImageButton vShareButton;

        @BindView(R.id.button_map)
        AppCompatImageButton vButtonMap;

        @BindView(R.id.button_phone)
        AppCompatImageButton vButtonPhone;

        @BindView(R.id.button_going)
        AppCompatImageButton vButtonGoing;

        @BindView(R.id.category)
        TagView vCategory;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
