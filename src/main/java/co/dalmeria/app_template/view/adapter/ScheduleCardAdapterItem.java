/*
 * Shows one event as a card in a FastAdapter list. bindView fills the holder from the event. It
 * loads the featured image with Glide or hides the image view, and tints the date strip and title
 * from the theme colours. It also formats the start date and a zero-padded start time, then shows
 * or hides the place rows depending on the address. unbindView resets the image and title when the
 * holder is recycled, and the event and filter fields are the state written to and read from a
 * Bundle.
 */
package co.dalmeria.app_template.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ScheduleCardAdapterItem extends AbstractItem<ScheduleCardAdapterItem, ScheduleCardAdapterItem.ViewHolder> {

    private static final int BIG_CARD_WIDTH = Util.dpToPx(250);
    private static final int SMALL_CARD_WIDTH = Util.dpToPx(150);

    private static final int BIG_IMAGE_HEIGHT = Util.dpToPx(150);
    private static final int SMALL_IMAGE_HEIGHT = Util.dpToPx(75);

    /**
     * Must be non-null before getIdentifier or bindView is called, since both read its members
     * without checks.
     */
    public Event event;
    public ScheduleListFilter filter;

    public ScheduleCardAdapterItem(Event event, ScheduleListFilter filter) {
        this.event = event;
        this.filter = filter;
    }

    /**
     * The event id becomes the FastAdapter identifier, so two items built for the same event are
     * treated as one entry.
     */
    @Override
    public long getIdentifier() {
        return event.id;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // The image shows only when a featured image exists and its medium URL is neither null nor
        // empty. Otherwise the view is set to GONE so it takes no space in the card. While
        // loading, Glide shows the placeholder, then cross-fades to the center-cropped image.
        boolean photoNickSet = event.featuredImage != null && !TextUtils.isEmpty(event.featuredImage.mediumUrl);
        if (photoNickSet) {
            holder.vImage.setVisibility(View.VISIBLE);
            Glide.with(App.context)
                    .load(event.featuredImage.mediumUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(holder.vImage);
        } else {
            holder.vImage.setVisibility(View.GONE);
        }

        // The primary colour is used only when it is dark; otherwise the toolbar text colour is
        // used. The same colour fills the date strip and, below, the title text.
        int backgroundColor = ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ?
                ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor();
        holder.vDateLayout.setBackgroundColor(backgroundColor);

        try {
            // A new formatter is built on every bind, so no SimpleDateFormat instance is shared
            // between calls.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // event.start.date is parsed as year-month-day text; if it does not match, the catch
            // sets empty text so a recycled holder does not keep the previous event's date.
            holder.vDate.setText(Util.toDayAndMonth(dateFormatter.parse(event.start.date)));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.vDate.setText("");
        }

        holder.vTitle.setTextColor(backgroundColor);
        holder.vTitle.setText(event.title);

        // Single-digit values get a leading zero: hour 9 and minutes 5 give "09" and "05", so the
        // time text reads "09:05h", while hour 14 and minutes 30 stay "14:30h".
        String hours = String.valueOf(event.start.hour).length() == 1 ? "0" + event.start.hour : String.valueOf(event.start.hour);
        String minutes = String.valueOf(event.start.minutes).length() == 1 ? "0" + event.start.minutes : String.valueOf(event.start.minutes);
        holder.vTime.setText(hours + ":" + minutes + "h");

        // Both the place name and the street must be non-null for the place rows to show; empty
        // strings still count as present and are shown as blank text.
        boolean address = event.address.name != null && event.address.address != null;
        if (!address) {
            holder.vPlaceName.setVisibility(View.GONE);
            holder.vPlace.setVisibility(View.GONE);
            // The pin icon's visibility always follows the two place text views, so the icon never
            // appears without a place.
            if (holder.vPinPlace  != null) {
                holder.vPinPlace.setVisibility(View.GONE);
            }
        } else {
            holder.vPlaceName.setVisibility(View.VISIBLE);
            holder.vPlace.setVisibility(View.VISIBLE);
            if (holder.vPinPlace  != null) {
                holder.vPinPlace.setVisibility(View.VISIBLE);
            }
            holder.vPlaceName.setText(event.address.name);
            holder.vPlace.setText(event.address.address);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);

        // Resetting to the placeholder drawable and clearing the title keeps a recycled holder
        // from briefly showing the previous event's image or title before the next bind.
        holder.vImage.setImageResource(R.drawable.default_post_image_big);
        holder.vTitle.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_event_card;
    }

    @Override
    public int getType() {
        // The card's root layout id doubles as the view type, so every event card shares one pool
        // of recycled holders.
        return R.id.event_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_layout) CardView vEventLayout;
        @BindView(R.id.info_layout) LinearLayoutCompat vInfoLayout;
        @BindView(R.id.date_layout) LinearLayoutCompat vDateLayout;
        @BindView(R.id.date) AppCompatTextView vDate;

        @BindView(R.id.image) AppCompatImageView vImage;
        @BindView(R.id.title) AppCompatTextView vTitle;
        @BindView(R.id.place_name) AppCompatTextView vPlaceName;
        @BindView(R.id.time) AppCompatTextView vTime;
        @BindView(R.id.place) AppCompatTextView vPlace;
        @BindView(R.id.place_info_layout) LinearLayoutCompat vPlaceInfoLayout;
        @BindView(R.id.pin_place) IconTextView vPinPlace;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
