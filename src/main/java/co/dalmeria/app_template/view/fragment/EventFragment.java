/*
 * Shows one event's details: image, title, dates and times, category, organizer phone, cost,
 * address, a lite-mode map, three action buttons and a comments list. The event arrives as a
 * Parcelable in the arguments built by newInstance and is read in onCreate. onCreateView binds the
 * views and creates a SchedulePresenter; the IScheduleContract.IView methods are the side of the
 * fragment that the presenter talks to. showEvent fills every view from the shared event field and
 * nests a map fragment and a comments fragment as children, and the map callback and the bookmark
 * toggle read that same field. Between onStart and onStop the fragment listens on EventBus so it
 * can scroll to the bottom when a comment is posted.
 */
package co.dalmeria.app_template.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IScheduleContract;
import co.dalmeria.app_template.event.CommentPostEvent;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.entity.Organizer;
import co.dalmeria.app_template.presenter.SchedulePresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.joanzapata.iconify.widget.IconTextView;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventFragment extends BaseFragment implements IScheduleContract.IView, OnMapReadyCallback {

    /**
     * Saved and restored by the Icepick helper under the key "event", set from the arguments in
     * onCreate and changed by setBookmarkState, so every reader sees the current bookmark flag.
     */
    @State public Event event;

    /**
     * Created anew in each onCreateView with this fragment as its view; the going button's click
     * handler calls it.
     */
    private IScheduleContract.IPresenter presenter;

    @BindView(R.id.scroll_view)         ScrollView vScrollView;
    @BindView(R.id.image)               AppCompatImageView vImage;
    @BindView(R.id.name)                AppCompatTextView vName;
    @BindView(R.id.event_desc)          AppCompatTextView vEventDesc;
    @BindView(R.id.date_month)          AppCompatTextView vDateMonth;
    @BindView(R.id.date_day)            AppCompatTextView vDateDay;
    @BindView(R.id.cost)                AppCompatTextView vCost;
    @BindView(R.id.time_desc)           AppCompatTextView vTimeDesc;
    @BindView(R.id.address_layout)      LinearLayoutCompat vAddressLayout;
    @BindView(R.id.address_desc)        AppCompatTextView vAddressDesc;
    @BindView(R.id.event_category)      AppCompatTextView vEventCategory;
    @BindView(R.id.phone)               AppCompatTextView vPhone;
    @BindView(R.id.phone_layout)        RelativeLayout vPhoneLayout;
    @BindView(R.id.cost_layout)         LinearLayoutCompat vCostLayout;
    @BindView(R.id.content_map)         FrameLayout vContentMap;
    @BindView(R.id.directions_layout)   LinearLayoutCompat vDirectionsLayout;
    @BindView(R.id.going_layout)        LinearLayoutCompat vGoingLayout;
    @BindView(R.id.share_layout)        LinearLayoutCompat vShareLayout;
    @BindView(R.id.directions_icon)     IconTextView vDirectionsIcon;
    @BindView(R.id.directions_text)     AppCompatTextView vDirectionsText;
    @BindView(R.id.going_icon)          IconTextView vGoingIcon;
    @BindView(R.id.going_text)          AppCompatTextView vGoingText;
    @BindView(R.id.share_icon)          IconTextView vShareIcon;
    @BindView(R.id.share_text)          AppCompatTextView vShareText;
    @BindView(R.id.image_time)          IconTextView vClockIcon;
    @BindView(R.id.phone_icon)          IconTextView vPhoneIcon;
    @BindView(R.id.image_address)       IconTextView vPlaceIcon;

    /**
     * Puts the event in the arguments Bundle under the key "event", which onCreate reads back;
     * arguments are kept by the fragment manager when the fragment is recreated.
     */
    public static EventFragment newInstance(Event event) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("event", event);

        EventFragment eventFragment = new EventFragment();
        eventFragment.setArguments(bundle);
        return eventFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fragment given arguments gets its event here; with no arguments the field keeps
        // whatever it already held.
        if (getArguments() != null) {
            event = getArguments().getParcelable("event");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        // Fills the @BindView fields; the Unbinder is kept in the base class field so the fields
        // can be cleared later.
        unbinder = ButterKnife.bind(this, view);

        // The presenter is built only after binding, so any view call it makes from onAfterCreate
        // finds the widgets already in place.
        presenter = new SchedulePresenter(this);
        presenter.onAfterCreate();

        return view;
    }

    /**
     * Expects event, event.start and event.end to be set and the views bound, since their fields
     * are read directly.
     */
    @Override
    public void showEvent() {
        // The title uses the primary color when that color counts as dark, otherwise the toolbar
        // text color.
        final int textColor = ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())
                ? ThemeUtil.getPrimaryColor()
                : ThemeUtil.getToolbarTextColor();

        List<String> images = new ArrayList<>();
        if (event.featuredImage != null) {
            // Loads the large image as a Bitmap into a custom target, and the placeholder shows
            // until it arrives.
            Glide.with(App.context)
                    .asBitmap()
                    .load(event.featuredImage.largeUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The load can finish after unbind has set vImage to null on view
                            // destruction, so the target checks before drawing.
                            if (vImage != null && bitmap != null) {
                                vImage.setImageBitmap(bitmap);
                            }
                        }
                    });
        } else {
            vImage.setVisibility(View.GONE);
        }

        vName.setText(event.title);
        vName.setTextColor(textColor);

        try {
            // event.start.date must be in yyyy-MM-dd form; month and day come from the same date
            // through Util, and each is parsed with its own fresh formatter.
            vDateMonth.setText(
                    Util.getMonth(
                            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(event.start.date)
                    )
            );
            vDateDay.setText(
                    Util.getDay(
                            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(event.start.date)
                    )
            );
            vDateMonth.setTextColor(ThemeUtil.getDarkColor());
        } catch (ParseException e) {
            // A malformed date leaves both labels empty, and the month keeps its default color
            // because the color is set only after both parses succeed.
            vDateMonth.setText("");
            vDateDay.setText("");
            e.printStackTrace();
        }

        // Only the first category is shown, and the label is hidden when the list is null or
        // empty.
        if (event.categories != null && event.categories.size() > 0) {
            vEventCategory.setText(event.categories.get(0).name);
            vEventCategory.setVisibility(View.VISIBLE);
        } else {
            vEventCategory.setVisibility(View.GONE);
        }

        // When start and end dates match (compared as strings, ignoring case) only clock times are
        // shown; otherwise each side also shows day and month.
        if (event.start.date.equalsIgnoreCase(event.end.date)) {
            Date startDate;
            Date endDate;

            final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            final SimpleDateFormat hourFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

            startDate = endDate = null;
            try {
                // The 12-hour parts are joined into text such as "9:30 PM", parsed with hh:mm a
                // using the default locale's AM/PM markers, and printed as 24-hour HH:mm, so a
                // 9:30 PM to 11:00 PM event reads "21:30 - 23:00".
                startDate = hourFormat.parse(event.start.hour + ":" + event.start.minutes + " " + event.start.amPm);
                endDate = hourFormat.parse(event.end.hour + ":" + event.end.minutes + " " + event.end.amPm);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            StringBuilder sb = null;
            // If either parse failed, sb stays null and setText(null) leaves the time label empty.
            if (startDate != null && endDate != null) {
                sb = new StringBuilder();
                sb.append(dateFormat.format(startDate));
                sb.append(" - ");
                sb.append(dateFormat.format(endDate));
            }
            vTimeDesc.setText(sb);
        } else {
            Date startDate;
            Date endDate;

            // For events over several days the date is put before the time for parsing, and the
            // output is day/month followed by 24-hour time, joined by a wider separator.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
            final SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());

            startDate = endDate = null;
            try {
                // For example, the start date followed by "9:30 PM" parses as that day at 21:30
                // and prints as its dd/MM followed by 21:30.
                startDate = hourFormat.parse(event.start.date + " " + event.start.hour + ":" + event.start.minutes + " " + event.start.amPm);
                endDate = hourFormat.parse(event.end.date + " " + event.end.hour + ":" + event.end.minutes + " " + event.end.amPm);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            StringBuilder sb = null;
            if (startDate != null && endDate != null) {
                sb = new StringBuilder();
                sb.append(dateFormat.format(startDate));
                sb.append("  -  ");
                sb.append(dateFormat.format(endDate));
            }
            vTimeDesc.setText(sb);
        }

        // The phone row appears only for a non-empty organizer number, and tapping the number
        // passes it to ActivityUtil.makeCall.
        if (event.mainOrganizer!= null && event.mainOrganizer.tel != null && !event.mainOrganizer.tel.isEmpty()) {
            vPhone.setText(event.mainOrganizer.tel);
            vPhone.setOnClickListener( v -> ActivityUtil.makeCall(getActivity(), event.mainOrganizer.tel) );
            vPhoneLayout.setVisibility(View.VISIBLE);
        } else {
            vPhone.setText("--");
            vPhoneLayout.setVisibility(View.GONE);
        }

        // The cost row is shown only for a non-empty cost string.
        if (event.cost != null && !event.cost.isEmpty()) {
            vCost.setText(event.cost);
            vCostLayout.setVisibility(View.VISIBLE);
        } else
            vCostLayout.setVisibility(View.GONE);

        vEventDesc.setText(event.body);

        // Whether the row stays visible depends on address.name being set, while the text shown is
        // address.address.
        if (event.address != null && event.address.name != null) {
            vAddressDesc.setText(event.address.address);
        } else {
            vAddressLayout.setVisibility(View.GONE);
        }

        // A coordinate of exactly 0 on either axis counts as no location, so no map is built and
        // the container is hidden.
        if (event.address != null && event.address.latitude != 0 && event.address.longitude != 0) {
            // Lite mode shows a static, non-interactive map image.
            GoogleMapOptions options = new GoogleMapOptions().liteMode(true);

            // The map fragment is added as a child inside content_map, and this fragment gets
            // onMapReady once the map is ready.
            final SupportMapFragment mapFragment = SupportMapFragment.newInstance(options);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_map, mapFragment)
                    .commit();
            mapFragment.getMapAsync(this);

            vContentMap.setVisibility(View.VISIBLE);
        } else {
            vContentMap.setVisibility(View.GONE);
        }

        // Directions use the raw coordinates and label the destination with the organizer's name,
        // falling back to the event title; without an address a tap does nothing.
        vDirectionsLayout.setOnClickListener( v -> {
            if (event.address != null) {
                Util.startNavigationChooserIntent(getActivity(), new LatLng(event.address.latitude, event.address.longitude),
                        event.mainOrganizer != null ? event.mainOrganizer.name : event.title);
            }
        });
        // Toggling goes through the presenter, and the icon changes only when setBookmarkState is
        // called, not here.
        vGoingLayout.setOnClickListener( v -> presenter.toggleBookmarkState(event) );
        vShareLayout.setOnClickListener( v -> Util.shareEvent(getActivity(), event) );

        // The starting icon follows the event's stored bookmark flag, using the same two tokens as
        // setBookmarkState.
        if (event.bookmarked) {
            vGoingIcon.setText("{md-star}");
        } else {
            vGoingIcon.setText("{md-star-border}");
        }

        // All action and detail icons take the theme's dark color.
        vDirectionsIcon.setTextColor(ThemeUtil.getDarkColor());
        vDirectionsText.setTextColor(ThemeUtil.getDarkColor());
        vGoingIcon.setTextColor(ThemeUtil.getDarkColor());
        vGoingText.setTextColor(ThemeUtil.getDarkColor());
        vShareIcon.setTextColor(ThemeUtil.getDarkColor());
        vShareText.setTextColor(ThemeUtil.getDarkColor());
        vClockIcon.setTextColor(ThemeUtil.getDarkColor());
        vPhoneIcon.setTextColor(ThemeUtil.getDarkColor());
        vPlaceIcon.setTextColor(ThemeUtil.getDarkColor());

        // The comments list gets the event under the key "post".
        Bundle bundle = new Bundle();
        bundle.putParcelable("post", event);
        GeneralCommentsListFragment fragment = GeneralCommentsListFragment.newInstance(bundle);
        // replace, tagged with this class name, keeps a single comments fragment in
        // replace_comments if showEvent runs again; commitAllowingStateLoss avoids the exception a
        // plain commit throws once state has been saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.replace_comments, fragment, getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means onEvent is delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void addInteresting(Event event) {

    }

    @Override
    public void showError(String message) {
        // getContext is null once the fragment is detached, and then the message is dropped.
        if (getContext() != null) {
            Toasty.error(getContext(), message).show();
        }
    }

    @Override
    public void showInfo(String message) {
        if (getContext() != null) {
            Toasty.info(getContext(), message).show();
        }
    }

    @Override
    public void setBookmarkState(boolean bookmarkState) {
        // Writes the new flag into the shared event so later toggles and saved state carry it,
        // then redraws the going icon.
        event.bookmarked = bookmarkState;

        if (event.bookmarked) {
            vGoingIcon.setText("{md-star}");
        } else {
            vGoingIcon.setText("{md-star-border}");
        }
    }

    private View getOrganizerLayout(Organizer organizer, String title, boolean primary) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.organizer_layout, null, false);

        if (view != null) {
            final AppCompatTextView vOrganizerTitle  = (AppCompatTextView)  view.findViewById(R.id.organizer_title);
            final AppCompatTextView vNameDesc        = (AppCompatTextView)  view.findViewById(R.id.host_desc);
            final IconTextView      vPhoneIcon       = (IconTextView)       view.findViewById(R.id.image_phone);
            final IconTextView      vEmailIcon       = (IconTextView)       view.findViewById(R.id.image_email);
            final IconTextView      vWebsiteIcon     = (IconTextView)       view.findViewById(R.id.image_website);
            final AppCompatTextView vPhoneDesc       = (AppCompatTextView)  view.findViewById(R.id.phone_desc);
            final AppCompatTextView vEmailDesc       = (AppCompatTextView)  view.findViewById(R.id.email_desc);
            final AppCompatTextView vWebsiteDesc     = (AppCompatTextView)  view.findViewById(R.id.website_desc);

            if (organizer == null) {
                return null;
            } else if (!primary) {
                vOrganizerTitle.setVisibility(View.GONE);
            } else {
                vOrganizerTitle.setText(title);
            }

            vNameDesc.setText(organizer.name);

            if (organizer.tel != null && organizer.tel.isEmpty()) {
                vPhoneIcon.setVisibility(View.GONE);
                vPhoneDesc.setVisibility(View.GONE);
            } else {
                vPhoneDesc.setText(organizer.tel);
            }

            if (organizer.email != null && organizer.email.isEmpty()) {
                vEmailIcon.setVisibility(View.GONE);
                vEmailDesc.setVisibility(View.GONE);
            } else {
                vEmailDesc.setText(organizer.email);
            }

            if (organizer.url != null && organizer.url.isEmpty()) {
                vWebsiteIcon.setVisibility(View.GONE);
                vWebsiteDesc.setVisibility(View.GONE);
            } else {
                vWebsiteDesc.setText(organizer.url);
            }
        }

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Checks the coordinates again because this runs on its own callback; with a usable
        // location the map is centered at a fixed zoom of 15 with one marker.
        if (event == null || event.address.latitude == 0 || event.address.longitude == 0)
            return;

        final LatLng eventPosition = new LatLng(event.address.latitude, event.address.longitude);
        final float cameraZoom = 15.0f;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(eventPosition, cameraZoom));

        // The marker shows the event title, with the address text as its snippet.
        googleMap.addMarker(new MarkerOptions()
                .title(event.title)
                .snippet(event.address.address)
                .position(eventPosition)
                .icon(GeoUtil.getMarkerIcon())
        );
    }

    /**
     * Because the subscription is sticky, each register in onStart also delivers the latest sticky
     * CommentPostEvent if the bus still holds one, so the view scrolls to the bottom then as well
     * as on a new post.
     */
    @Subscribe(sticky = true)
    public void onEvent(CommentPostEvent commentPostEvent) {
        vScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
