/*
 * Shows one classified listing and its reviews. The entity arrives as a fragment argument, is read
 * in onCreate, and is marked @State so it is kept across state saves. onCreateView binds the views
 * and hands this fragment to a ClassifiedPresenter, which talks back through the contract methods
 * showClassified, updateRating, showError and showInfo. showClassified fills every section from
 * the shared classified field: texts, stars, contact actions, opening hours, a map and a child
 * review list. The map path ends in onMapReady.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.presenter.ClassifiedPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.joanzapata.iconify.widget.IconTextView;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.util.Calendar;
import java.util.Locale;

import org.jsoup.helper.StringUtil;

import ss.com.bannerslider.views.BannerSlider;

public class ClassifiedFragment extends BaseFragment implements IClassifiedContract.IView, OnMapReadyCallback {
    /**
     * Listing read by every callback; updateRating overwrites its rating, so later reads see the
     * new value.
     */
    @State public Classified classified;

    /**
     * Child review list, created in showClassified and either replaced or refreshed by
     * updateRating.
     */
    private RateListFragment fRate;

    /**
     * Bound in onCreateView; the binding's unbind sets each of these back to null, which is why
     * updateRating checks the ones it touches before use.
     */
    @BindView(R.id.about_desc)
    AppCompatTextView vAboutDesc;
    @BindView(R.id.address_desc)
    AppCompatTextView vAddressDesc;
    @BindView(R.id.call_icon)
    IconTextView vCallIcon;
    @BindView(R.id.call_layout)
    LinearLayoutCompat vCallLayout;
    @BindView(R.id.call_text)
    AppCompatTextView vCallText;
    @BindView(R.id.clock_icon)
    IconTextView vClockIcon;
    @BindView(R.id.closed)
    AppCompatTextView vClosed;
    @BindView(R.id.content_map)
    FrameLayout vContentMap;
    @BindView(R.id.directions_icon)
    IconTextView vDirectionsIcon;
    @BindView(R.id.directions_layout)
    LinearLayoutCompat vDirectionsLayout;
    @BindView(R.id.directions_text)
    AppCompatTextView vDirectionsText;
    @BindView(R.id.replace_reviews)
    FrameLayout vFrameReviews;
    @BindView(R.id.images)
    BannerSlider vImages;
    @BindView(R.id.name)
    AppCompatTextView vName;
    @BindView(R.id.operating_hours)
    AppCompatTextView vOperatingHours;
    @BindView(R.id.operating_layout)
    LinearLayoutCompat vOperatingHoursLayout;
    @BindView(R.id.phone)
    AppCompatTextView vPhone;
    @BindView(R.id.phone_icon)
    IconTextView vPhoneIcon;
    @BindView(R.id.place_icon)
    IconTextView vPlaceIcon;
    @BindView(R.id.rate_layout)
    LinearLayoutCompat vRateLayout;
    @BindView(R.id.rate_now)
    AppCompatTextView vRateNow;
    @BindView(R.id.rating)
    AppCompatRatingBar vRating;
    @BindView(R.id.rating_big)
    AppCompatRatingBar vRatingBig;
    @BindView(R.id.rating_note)
    AppCompatTextView vRatingNote;
    @BindView(R.id.scrollView)
    NestedScrollView vScrollView;
    @BindView(R.id.share_icon)
    IconTextView vShareIcon;
    @BindView(R.id.share_layout)
    LinearLayoutCompat vShareLayout;
    @BindView(R.id.share_text)
    AppCompatTextView vShareText;
    @BindView(R.id.total_votes)
    AppCompatTextView vTotalVotes;
    @BindView(R.id.user_image)
    AppCompatImageView vUserImage;
    @BindView(R.id.web_view_map)
    WebView vWebViewMap;
    @BindView(R.id.whatsapp)
    AppCompatTextView vWhatsApp;
    @BindView(R.id.whatsapp_icon)
    IconTextView vWhatsAppIcon;
    @BindView(R.id.whatsapp_layout)
    LinearLayoutCompat vWhatsAppLayout;


    /**
     * Uses the key "classified", the same key onCreate reads and the one passed on to
     * RateListFragment.
     */
    public static ClassifiedFragment newInstance(Classified classified) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("classified", classified);
        ClassifiedFragment fragment = new ClassifiedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the field is left as it is; with arguments it is set before
        // onCreateView creates the presenter.
        if (getArguments() != null) {
            classified = getArguments().getParcelable("classified");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classified, container, false);
        // Binding comes before the presenter is created, so any view callback it triggers finds
        // the fields set.
        unbinder = ButterKnife.bind(this, view);

        ClassifiedPresenter presenter = new ClassifiedPresenter(this);
        presenter.onAfterCreate();

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Zoom 15 is street level. The marker shows the title with the address as its snippet;
        // with no location the map stays untouched.
        if (classified != null && classified.location != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(classified.location, 15));
            googleMap.addMarker(new MarkerOptions()
                    .title(classified.title)
                    .snippet(classified.address)
                    .position(classified.location)
                    .icon(GeoUtil.getMarkerIcon()));
        }
    }

    @Override
    public void showClassified() {
        // Only hides the row; the click listener set below still captures a null location but
        // cannot be reached while the row is gone.
        if (classified.location == null) {
            vDirectionsLayout.setVisibility(View.GONE);
        }

        // The call row needs at least one phone because its click dials phones.get(0), the first
        // number only.
        if (classified.phones != null && classified.phones.size() > 0) {
            vCallLayout.setVisibility(View.VISIBLE);
        } else {
            vCallLayout.setVisibility(View.GONE);
        }

        vDirectionsLayout.setOnClickListener(v -> Util.startNavigationChooserIntent(getActivity(), classified.location, classified.title));
        vCallLayout.setOnClickListener(v -> ActivityUtil.makeCall(getActivity(), classified.phones.get(0)));
        vShareLayout.setOnClickListener(v -> Util.shareClassified(getActivity(), classified));

        vWhatsAppLayout.setOnClickListener(v -> {
            // An empty number makes the click a no-op. Parentheses are stripped, so "(11) 98765"
            // is passed as "11 98765".
            if (!TextUtils.isEmpty(classified.whatsApp)) {
                ActivityUtil.openWhatsApp(getActivity(), classified.whatsApp.replace("(", "").replace(")", ""));
            }
        });

        vName.setText(classified.title);
        // Stars round up: a rating of 3.2 gives Math.ceil 4.0, so four stars, while the note below
        // shows "3.20".
        vRating.setRating((int) Math.ceil(classified.rating));
        vRatingBig.setRating((int) Math.ceil(classified.rating));

        vRating.setProgressTintList(ColorStateList.valueOf(ThemeUtil.getYellowColor()));
        vRatingBig.setProgressTintList(ColorStateList.valueOf(ThemeUtil.getYellowColor()));

        String myPhone = classified.phones != null && classified.phones.size() > 0 ? StringUtil.join(classified.phones, "\n") : getResources().getString(R.string.no_information);
        vPhone.setText(myPhone);

        String myWhatsApp = !TextUtils.isEmpty(classified.whatsApp) ? classified.whatsApp : getResources().getString(R.string.no_information);
        vWhatsApp.setText(myWhatsApp);

        // Two decimals in the device locale, so 3.2 reads "3.20", or "3,20" where the comma is the
        // decimal mark.
        String note = String.format(Locale.getDefault(), "%.2f", classified.rating);
        vRatingNote.setText(note);

        String votes = "(" + classified.totalVotes + ")";
        vTotalVotes.setText(votes);

        // This flag comes from ApiRepository's network, while the opening-hours flag further down
        // comes from NetworkRepository.
        if(!ApiRepository.getInstance().getNetwork().showClassifiedRating){
            vRatingNote.setVisibility(View.GONE);
        }

        // The text is still set even when the section is hidden.
        vAboutDesc.setVisibility(Util.isRioMar() ? View.GONE : View.VISIBLE);
        vAboutDesc.setText(classified.body);

        vAddressDesc.setText(classified.address);

        if (classified.address != null && !classified.address.isEmpty()) {
            vAddressDesc.setVisibility(View.VISIBLE);
        } else {
            vAddressDesc.setVisibility(View.GONE);
        }

        // Today's hours are looked up by Calendar.DAY_OF_WEEK, which runs 1 for Sunday through 7
        // for Saturday; on a Monday it reads entry 2.
        if (classified.isOpen()) {
            vClosed.setVisibility(View.GONE);

            String wh = classified.workingHours.get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            String opem = getActivity().getString(R.string.open) + " - " + wh;
            vOperatingHours.setText(opem);

        } else {
            vClosed.setVisibility(View.VISIBLE);

            // When no opening hour is known, the hours text is left as the layout defines it.
            String sh = classified.getOpeningHour();
            if (!TextUtils.isEmpty(sh)) {
                String opens = " • " + getActivity().getString(R.string.opens) + " " + sh;
                vOperatingHours.setText(opens);
            }
        }

        // Rating requires canRate and a signed-in user; anonymous users only get an info toast.
        if (classified.canRate) {
            vRateLayout.setVisibility(View.VISIBLE);
            vRateLayout.setOnClickListener(v -> {
                if (!AuthRepository.getInstance().isAnonymousUser()) {
                    ActivityUtil.showRateClassified(getChildFragmentManager(), classified);
                } else {
                    Toasty.info(getContext(), getString(R.string.signin_to_rate_classifieds)).show();
                }

            });
        } else {
            vRateLayout.setVisibility(View.GONE);
        }

        // Indoor map in a web view, otherwise a lite-mode Google map when a location is known
        if (classified.indoorMapUrl != null && !classified.indoorMapUrl.isEmpty()) {
            vWebViewMap.loadUrl(classified.indoorMapUrl);
            vWebViewMap.getSettings().setJavaScriptEnabled(true);
            vWebViewMap.setVisibility(View.VISIBLE);
            vContentMap.setVisibility(View.GONE);
        } else {
            vWebViewMap.setVisibility(View.GONE);

            if (classified.location != null) {
                // Lite mode draws a static map. The fragment is added into the content_map
                // container, and getMapAsync later calls onMapReady on this fragment.
                SupportMapFragment mapFragment = SupportMapFragment.newInstance(new GoogleMapOptions().liteMode(true));
                getChildFragmentManager().beginTransaction().add(R.id.content_map, mapFragment).commit();
                mapFragment.getMapAsync(this);

                vContentMap.setVisibility(View.VISIBLE);
            } else {
                vContentMap.setVisibility(View.GONE);
            }
        }

        // Shows the signed-in user's large profile image with the default drawable as placeholder,
        // or the default drawable alone; both are circle-cropped.
        if (Util.hasImage(AuthRepository.getInstance().getUser().profileImage)) {
            Glide.with(getActivity()).load(AuthRepository.getInstance().getUser().profileImage.largeUrl).placeholder(R.drawable.default_user_image).circleCrop().into(vUserImage);
        } else {
            Glide.with(getActivity()).load(R.drawable.default_user_image).circleCrop().into(vUserImage);
        }

        // Action icons and labels take the theme's dark color at runtime instead of a fixed layout
        // color.
        vDirectionsIcon.setTextColor(ThemeUtil.getDarkColor());
        vDirectionsText.setTextColor(ThemeUtil.getDarkColor());
        vCallIcon.setTextColor(ThemeUtil.getDarkColor());
        vCallText.setTextColor(ThemeUtil.getDarkColor());
        vShareIcon.setTextColor(ThemeUtil.getDarkColor());
        vShareText.setTextColor(ThemeUtil.getDarkColor());

        vClockIcon.setTextColor(ThemeUtil.getDarkColor());
        vPhoneIcon.setTextColor(ThemeUtil.getDarkColor());
        vWhatsAppIcon.setTextColor(ThemeUtil.getDarkColor());
        vPlaceIcon.setTextColor(ThemeUtil.getDarkColor());

        // Runs after the canRate branch above and takes precedence: isRioMar hides rating even
        // when canRate is true.
        if(Util.isRioMar()) {
            vRateLayout.setVisibility(View.GONE);
        } else if (classified.canRate) {
            vRateLayout.setVisibility(View.VISIBLE);
        }

        if(!NetworkRepository.getInstance().getNetwork().showClassifiedExpedient){
            vOperatingHoursLayout.setVisibility(View.GONE);
        }

        // The review list gets its own Bundle holding the listing. commitAllowingStateLoss lets
        // the replace go ahead even after the host has saved its state, and the tag is this
        // class's name.
        Bundle bundle = new Bundle();
        bundle.putParcelable("classified", classified);
        fRate = RateListFragment.newInstance(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.replace_reviews, fRate, getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public void updateRating(float rating) {
        // Tests the old rating, because the new one is stored only further down: a first vote on
        // an unrated listing builds a fresh review list, while later votes refresh the existing
        // one.
        if (classified.rating == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("classified", classified);
            fRate = RateListFragment.newInstance(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.replace_reviews, fRate, getClass().getName()).commitAllowingStateLoss();
        } else {
            fRate.refresh();
        }

        if (classified != null) {
            classified.rating = rating;
        }

        // The views may already be cleared by unbind when a rating arrives late, so each is
        // checked before use.
        if (vRating != null) {
            vRating.setRating(rating);
        }

        if (vRatingBig != null) {
            vRatingBig.setRating(rating);
        }

        if (vScrollView != null) {
            NestedScrollView scrollView = vScrollView;
            // Posted so the scroll runs after the relayout that the new rating content requests;
            // it then scrolls to the bottom edge.
            scrollView.post(() -> {
                scrollView.invalidate();
                scrollView.requestLayout();
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            });
        }
    }

    @Override
    public void showError(String message) {
        // getContext is null once the fragment is detached; the message is then dropped instead of
        // shown.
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
}
