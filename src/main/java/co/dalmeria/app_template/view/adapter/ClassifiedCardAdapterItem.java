/*
 * Renders one classified entry as a card in a FastAdapter list, sized for the list filter it was
 * created with. bindView picks an image URL, loads it with Glide and sets the card and image size
 * from the filter. It then fills in the title, the star rating, the address with an optional
 * distance from the user, and today's hours or the next opening hour. The map, phone and coupon
 * buttons are shown only when the classified has the matching data. The four public fields are
 * what the Icepick state class reads and writes, and unbindView blanks the text, stars and image
 * before the holder is reused.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.res.ColorStateList;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.maps.model.LatLng;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ClassifiedCardAdapterItem extends AbstractItem<ClassifiedCardAdapterItem, ClassifiedCardAdapterItem.ViewHolder> {

    /**
     * Card widths and image heights are converted from dp to pixels once, at class initialization;
     * the big pair is used for ACT_POST and the small pair for ACT_STATION.
     */
    private static final int BIG_CARD_WIDTH = Util.dpToPx(250);
    private static final int SMALL_CARD_WIDTH = Util.dpToPx(150);

    private static final int BIG_IMAGE_HEIGHT = Util.dpToPx(150);
    private static final int SMALL_IMAGE_HEIGHT = Util.dpToPx(75);

    public Classified classified;
    public ClassifiedListFilter filter;
    public LatLng userLocation;
    public boolean showHeader;

    /**
     * Leaves showHeader false, so cards built with this constructor never show the section header.
     */
    public ClassifiedCardAdapterItem(Classified classified, ClassifiedListFilter filter, LatLng userLocation) {
        this.classified = classified;
        this.filter = filter;
        this.userLocation = userLocation;
    }

    public ClassifiedCardAdapterItem(Classified classified, ClassifiedListFilter filter, LatLng userLocation, boolean showHeader) {
        this.classified = classified;
        this.filter = filter;
        this.userLocation = userLocation;
        this.showHeader = showHeader;
    }

    @Override
    public int getType() {
        return R.id.classified_layout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_classified_card;
    }

    /**
     * The classified's id doubles as the FastAdapter identifier, so two items for the same
     * classified share one identifier.
     */
    @Override
    public long getIdentifier() {
        return classified.id;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // A featured image takes priority even when its medium URL is empty: imageUrl then stays
        // null and the gallery is not consulted. Only when there is no featured image does the
        // first gallery image's medium URL apply.
        String imageUrl = null;

        if (classified.featuredImage != null) {
            if (!TextUtils.isEmpty(classified.featuredImage.mediumUrl)) {
                imageUrl = classified.featuredImage.mediumUrl;
            }
        } else if (classified.images != null && classified.images.size() > 0) {
            imageUrl = classified.images.get(0).mediumUrl;
        }

        if (imageUrl != null) {
            holder.vImage.setVisibility(View.VISIBLE);
            Glide.with(App.context).load(imageUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(holder.vImage);
        } else {
            // Clearing cancels any Glide load left on this recycled view before the default image
            // is set, so a late result cannot replace it.
            Glide.with(App.context).clear(holder.vImage);
            holder.vImage.setImageResource(R.drawable.default_post_image_big);
        }

        // Only ACT_POST and ACT_STATION change the sizes; for any other filter, the layout params
        // keep whatever the layout or an earlier bind of this recycled holder set.
        switch (filter) {
            case ACT_POST:
                holder.vClassifiedLayout.getLayoutParams().width = BIG_CARD_WIDTH;
                holder.vImage.getLayoutParams().height = BIG_IMAGE_HEIGHT;
                break;
            case ACT_STATION:
                holder.vClassifiedLayout.getLayoutParams().width = SMALL_CARD_WIDTH;
                holder.vImage.getLayoutParams().height = SMALL_IMAGE_HEIGHT;
                break;
        }

        holder.vTitle.setText(classified.title);
        // The stars round up while the note shows two decimals: a rating of 3.2 fills 4 stars, and
        // the note, when set, reads 3.20 (3,20 in locales that use a decimal comma).
        holder.vRating.setRating((int) Math.ceil(classified.rating));
        holder.vRating.setProgressTintList(ColorStateList.valueOf(ThemeUtil.getYellowColor()));

        // The distance, the rating note and the vote count are filled only when both the user
        // location and the classified's location are known.
        if (userLocation != null && classified.location != null) {
            Location locationA = new Location("LocationA");
            locationA.setLatitude(userLocation.latitude);
            locationA.setLongitude(userLocation.longitude);

            Location locationB = new Location("LocationA");
            locationB.setLatitude(classified.location.latitude);
            locationB.setLongitude(classified.location.longitude);

            // Location.distanceTo returns meters, which GeoUtil.metersToKm turns into the text
            // appended after the address.
            float distance = locationA.distanceTo(locationB);

            holder.vRatingNote.setText(String.format(Locale.getDefault(), "%.2f", classified.rating));
            String votes = "(" + classified.totalVotes + ")";
            holder.vTotalVotes.setText(votes);

            if (classified.address != null && !classified.address.isEmpty()) {
                // With address "X", the line reads "X", a bullet, then the converted distance;
                // without an address the whole line, distance included, is hidden.
                String distanceString = classified.address + " " + "\u2022" + " " + GeoUtil.metersToKm(distance);
                holder.vAddress.setText(distanceString);
                holder.vAddress.setVisibility(View.VISIBLE);
            } else {
                holder.vAddress.setVisibility(View.GONE);
            }

        } else {
            if (classified.address != null && !classified.address.isEmpty()) {
                holder.vAddress.setText(classified.address);
                holder.vAddress.setVisibility(View.VISIBLE);
            } else {
                holder.vAddress.setVisibility(View.GONE);
            }
        }

        // Open classifieds show today's hours, looked up by Calendar's day-of-week number (1 for
        // Sunday through 7 for Saturday) and prefixed with the open label.
        if (classified.isOpen()) {
            holder.vClosed.setVisibility(View.GONE);
            String todayHours = classified.workingHours.get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            String openNow = holder.itemView.getContext().getString(R.string.open) + " - " + todayHours;
            holder.vOperatingHours.setText(openNow);
        } else {
            holder.vClosed.setVisibility(View.VISIBLE);
            String openingHour = classified.getOpeningHour();

            // An empty or null opening hour leaves the hours text unset here, while the closed
            // label still shows.
            if (!TextUtils.isEmpty(openingHour)) {
                String opens = " " + "\u2022" + " " + holder.itemView.getContext().getString(R.string.opens) + " " + openingHour;
                holder.vOperatingHours.setText(opens);
            }
        }

        // The network setting overrides the open or closed result: when showClassifiedExpedient is
        // off, the closed label is hidden even for a closed classified.
        if (!NetworkRepository.getInstance().getNetwork().showClassifiedExpedient) {
            holder.vClosed.setVisibility(View.GONE);
        }

        // An indoor map URL shows the map button even without a location; otherwise the button
        // depends on the location alone.
        if (classified.indoorMapUrl != null && !classified.indoorMapUrl.isEmpty()) {
            holder.vButtonMap.setVisibility(View.VISIBLE);
        } else if (classified.location == null) {
            holder.vButtonMap.setVisibility(View.GONE);
        } else {
            holder.vButtonMap.setVisibility(View.VISIBLE);
        }

        if (classified.phones != null && classified.phones.size() > 0) {
            holder.vButtonPhone.setVisibility(View.VISIBLE);
        } else {
            holder.vButtonPhone.setVisibility(View.GONE);
        }

        // Icons are rebuilt on every bind in the theme's dark color, with 24 passed as the size
        // argument for the three font icons.
        holder.vButtonMap.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_map, ThemeUtil.getDarkColor(), 24));
        holder.vButtonPhone.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_phone, ThemeUtil.getDarkColor(), 24));
        holder.vButtonShare.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_share, ThemeUtil.getDarkColor(), 24));
        holder.vButtonCoupon.setImageDrawable(ViewUtil.getIcon(App.context.getResources().getDrawable(R.drawable.ic_tag_coupon, null), ThemeUtil.getDarkColor()));

        if (classified.lastCoupon == null) {
            holder.vButtonCoupon.setVisibility(View.GONE);
        } else {
            holder.vButtonCoupon.setVisibility(View.VISIBLE);
        }

        // The header shows the directory label, and its see-more button takes the dark theme
        // color.
        if (showHeader) {
            holder.vHeader.setVisibility(View.VISIBLE);
            holder.vSectionName.setText(holder.itemView.getContext().getString(R.string.directory));
            holder.vSeeMore.setTextColor(ThemeUtil.getDarkColor());
        } else {
            holder.vHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the text, the stars and the image to defaults when FastAdapter unbinds the holder;
     * visibilities, sizes and colors are not reset here.
     */
    @Override
    public void unbindView(ClassifiedCardAdapterItem.ViewHolder holder) {
        super.unbindView(holder);
        holder.vImage.setImageResource(R.drawable.default_post_image_big);
        holder.vTitle.setText(null);
        holder.vAddress.setText(null);
        holder.vRatingNote.setText(null);
        holder.vTotalVotes.setText(null);
        holder.vOperatingHours.setText(null);
        holder.vRating.setRating(0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classified_layout) LinearLayoutCompat vClassifiedLayout;
        @BindView(R.id.header_layout) LinearLayoutCompat vHeaderLayout;
        @BindView(R.id.image) AppCompatImageView vImage;
        @BindView(R.id.title) AppCompatTextView vTitle;
        @BindView(R.id.address) AppCompatTextView vAddress;
        @BindView(R.id.rating) AppCompatRatingBar vRating;
        @BindView(R.id.operating_hours) AppCompatTextView vOperatingHours;
        @BindView(R.id.rating_note) AppCompatTextView vRatingNote;
        @BindView(R.id.closed) AppCompatTextView vClosed;
        @BindView(R.id.total_votes) AppCompatTextView vTotalVotes;

        @BindView(R.id.button_map) AppCompatImageButton vButtonMap;
        @BindView(R.id.button_phone) AppCompatImageButton vButtonPhone;
        @BindView(R.id.button_share) AppCompatImageButton vButtonShare;
        @BindView(R.id.button_coupon) AppCompatImageButton vButtonCoupon;

        @BindView(R.id.header) RelativeLayout vHeader;
        @BindView(R.id.see_more) AppCompatButton vSeeMore;
        @BindView(R.id.section_name) AppCompatTextView vSectionName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
