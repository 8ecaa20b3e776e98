/*
 * Shows classified listings as markers on a Google map, or an indoor web page in place of the map
 * when the network configuration gives a non-empty indoor map URL. onCreateView attaches a map
 * child fragment and requests the map asynchronously. onMapReady then picks a centre (a station
 * from args, the device location, or a fixed fallback), installs the info-window adapter, and
 * creates the presenter with that centre. map and presenter stay null until that point, so
 * showClassifieds, search and searchOnDemand depend on the map being ready first. Tapping an info
 * window opens the marker's tagged Classified in ClassifiedActivity.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.presenter.ClassifiedMapPresenter;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.view.activity.ClassifiedActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifiedMapFragment extends BaseFragment implements IClassifiedContract.IMapView, OnMapReadyCallback
{
	/**
	 * This is the inner Bundle handed to newInstance, which may hold "stationId". It is public
	 * because the Icepick injector reads and writes it directly.
	 */
	public Bundle args;
	private GoogleMap               map;
	/**
	 * Set only after a successful location lookup. It is re-added after every map.clear() and
	 * supplies the search position.
	 */
	private MarkerOptions           userMarker;
	private IClassifiedContract.IMapPresenter presenter;

	@BindView(R.id.web_view)	 WebView			vWebView;
	@BindView(R.id.content)		 FrameLayout		vFrameLayout;

	/**
	 * Wraps the caller's Bundle under "args" inside the fragment arguments, and onCreate unwraps
	 * it again. A null mArgs therefore leaves the args field null.
	 */
	public static ClassifiedMapFragment newInstance(Bundle mArgs)
	{
		Bundle args = new Bundle();
		args.putParcelable("args", mArgs);

		ClassifiedMapFragment fragment = new ClassifiedMapFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if(getArguments() != null)
		{
			this.args = getArguments().getParcelable("args");
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_classifieds_map, container, false);
		unbinder = ButterKnife.bind(this, view);

		// A map fragment is added as a child into the content frame unless one is already there.
		// onMapReady runs once the map is ready.
		SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.content);
		// After the fragment is recreated, the child manager already holds the restored map
		// fragment; adding another would put a second map into the same container.
		if(mapFragment == null)
		{
			mapFragment = SupportMapFragment.newInstance();
			getChildFragmentManager().beginTransaction().add(R.id.content, mapFragment).commit();
		}
		mapFragment.getMapAsync(this);

		// When the indoor URL is non-null and non-empty, the web view replaces the map frame. The
		// map fragment is still created, and onMapReady still runs in that case.
		if(ApiRepository.getInstance().getNetwork().indoorMapUrl != null && !ApiRepository.getInstance().getNetwork().indoorMapUrl.isEmpty()) {
			vWebView.loadUrl(ApiRepository.getInstance().getNetwork().indoorMapUrl);
			vWebView.getSettings().setJavaScriptEnabled(true);
			vWebView.getSettings().setDefaultFontSize(18);
			vWebView.setVisibility(View.VISIBLE);
			vFrameLayout.setVisibility(View.GONE);
		} else {
			vWebView.setVisibility(View.GONE);
			vFrameLayout.setVisibility(View.VISIBLE);
		}

		return view;
	}

	/**
	 * With a located station, the camera centres there at zoom 15 and the presenter receives the
	 * station position. Otherwise the map and presenter fields are assigned in the location callback.
	 */
	@Override
	public void onMapReady(GoogleMap targetGoogleMap)
	{
		// The station is looked up only when args carries "stationId". An unknown id, or a station
		// without a location, falls through to the device-location branch.
		Station station = null;
		if(args != null && args.containsKey("stationId"))
		{
			station = StationRepository.getInstance().getStationById(args.getInt("stationId"));
		}

		if(station != null && station.location != null)
		{
			targetGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(station.location, 15));
			targetGoogleMap.setInfoWindowAdapter(new CustomInfoWindowClassifiedAdapter());
			// Markers without a tag, such as the user marker, ignore clicks on their window.
			targetGoogleMap.setOnInfoWindowClickListener(marker -> {
				if(marker.getTag() != null)
				{
					openClassified((Classified) marker.getTag());
				}
			});
			map = targetGoogleMap;
			presenter = new ClassifiedMapPresenter(this, args, station.location);
			presenter.onAfterCreate();
		}
		else
		{
			// The location lookup is asynchronous, so map and presenter stay null until this
			// callback runs.
			GeoUtil.getCurrentLocation(task -> {
				double latitude;
				double longitude;
				float zoom;

				// Only a successful task with a non-null Location adds the user marker. Otherwise
				// userMarker is not set here, and the camera uses the fallback point at the wider
				// zoom 11.
				if(task.isSuccessful() && task.getResult() != null)
				{
					Location location = task.getResult();
					latitude = location.getLatitude();
					longitude = location.getLongitude();
					zoom = 15;

					userMarker = new MarkerOptions()
							.title(getString(R.string.user_position_map_classifieds))
							.snippet("")
							.position(new LatLng(location.getLatitude(), location.getLongitude()))
							.icon(GeoUtil.getUserMarkerIcon());
					targetGoogleMap.addMarker(userMarker);
				}
				else
				{
					// default position when the current location is unavailable
					latitude = -8.0774236;
					longitude = -34.89587;
					zoom = 11;
				}

				LatLng latLng = new LatLng(latitude, longitude);
				targetGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));

				// info window click
				targetGoogleMap.setInfoWindowAdapter(new CustomInfoWindowClassifiedAdapter());
				targetGoogleMap.setOnInfoWindowClickListener(marker -> {
					Classified mClassified = (Classified) marker.getTag();
					if(mClassified != null)
					{
						openClassified(mClassified);
					}
				});

				map = targetGoogleMap;
				// The presenter gets either the device position or the fallback point as its
				// centre.
				presenter = new ClassifiedMapPresenter(this, args, latLng);
				presenter.onAfterCreate();
			});
		}

	}

	@Override
	public void openClassified(Classified classified)
	{
		Intent intent = new Intent(getActivity(), ClassifiedActivity.class);
		intent.putExtra("classified", classified);
		startActivity(intent);
	}

	@Override
	public void showClassifieds(List<Classified> classifieds)
	{
		// clear() removes every marker, including the user's, so that marker is re-added first.
		// Each call redraws the whole list rather than adding to it.
		map.clear();
		if(userMarker != null)
		{
			map.addMarker(userMarker);
		}

		Marker marker;
		MarkerOptions markerOptions;
		// A null list leaves only the user marker on the map, and classifieds without a location
		// are skipped.
		if(classifieds != null)
		{
			for(Classified classified : classifieds)
			{
				if(classified.location != null)
				{
					markerOptions = new MarkerOptions()
							.title(classified.title)
							.snippet(classified.address)
							.position(classified.location)
							.icon(GeoUtil.getMarkerIcon());

					marker = map.addMarker(markerOptions);
					// The tag links the marker to its Classified; both the info-window adapter and
					// the click listener read it back from here.
					marker.setTag(classified);
				}
			}
		}
	}

	@Override
	public void search(List<String> mCategories, List<PaymentMethod> mMethods, String mDate)
	{
		LatLng mLtlng = null;

		if(userMarker != null) {
			mLtlng = userMarker.getPosition();
		}

		// The presenter gets a null search text, the given categories and methods, a null fourth
		// argument, 0, and the user position, which is null when no location was found.
		presenter.loadClassifieds(null, mCategories, mMethods, null, 0, mLtlng);
	}

	@Override
	public void searchOnDemand(String mSearch)
	{
		// The cached payment selection is copied into a new list, or an empty list is used when
		// nothing is cached. Categories are passed straight from the cache.
		List<PaymentMethod> mMethods = CacheUtil.getSelectClassifiedPayments() != null ? new ArrayList<>(CacheUtil.getSelectClassifiedPayments()) : new ArrayList<>();

		LatLng mLatLng = null;

		if(userMarker != null) {
			mLatLng = userMarker.getPosition();
		}

		presenter.loadClassifieds(mSearch, CacheUtil.getSelectClassifiedCategories(), mMethods, null, 0, mLatLng);
	}

	@Override
	public void showError(String message)
	{
		// A detached fragment has no Context, so the message is dropped instead of shown.
		if(getContext() != null)
		{
			Toasty.error(getContext(), message).show();
		}
	}

	@Override
	public void showInfo(String message)
	{
		if(getContext() != null)
		{
			Toasty.info(getContext(), message).show();
		}
	}

	/**
	 * One content view is inflated once and refilled for every marker. images caches each loaded
	 * drawable per marker, so reopening a window does not load the image again.
	 */
	class CustomInfoWindowClassifiedAdapter implements GoogleMap.InfoWindowAdapter
	{
		private final View mContents;
		@BindView(R.id.image)
		AppCompatImageView vImage;

		@BindView(R.id.name)
		TextView vName;

		@BindView(R.id.address)
		TextView vAddress;

		@BindView(R.id.rating)
		AppCompatRatingBar vRating;

		private final Map<Marker, Drawable> images = new HashMap<>();

		CustomInfoWindowClassifiedAdapter()
		{
			mContents = getLayoutInflater().inflate(R.layout.custom_info_window, null);
			ButterKnife.bind(this, mContents);
		}

		@Override
		public View getInfoContents(Marker marker)
		{
			// Returning null makes the map show its default window, which is what the untagged
			// user marker gets.
			if(marker.getTag() == null)
			{
				return null;
			}

			Drawable image = images.get(marker);
			loadInfo((Classified) marker.getTag(), marker, image);
			return mContents;
		}

		@Override
		public View getInfoWindow(Marker marker)
		{
			// A null here makes the map keep its default frame and ask getInfoContents for the
			// inner view.
			return null;
		}

		private void loadInfo(Classified classified, Marker marker, Drawable image)
		{
			vName.setText(classified.title);
			vName.setTextColor(ColorStateList.valueOf(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor()));
			vRating.setRating(classified.rating);
			vAddress.setText(classified.address);

			if(image == null)
			{
				// With no cached drawable, Glide loads the featured image URL, or the default
				// drawable when there is no featured image. The signature uses the current time,
				// so each load gets a fresh cache key.
				Glide.with(getContext()).load(classified.featuredImage != null ? classified.featuredImage.largeUrl : R.drawable.default_post_image_big).placeholder(R.drawable.default_post_image_big).signature(new MediaStoreSignature("", System.currentTimeMillis(), 0)).into(new SimpleTarget<Drawable>()
				{
					@Override
					public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
					{
						// The map draws the window as a snapshot of mContents, so the window is
						// hidden and shown again to redraw it. That second getInfoContents finds
						// the drawable in images and takes the else branch without loading again.
						if(vImage != null && resource != null)
						{
							images.put(marker, resource);
							vImage.setImageDrawable(resource);
							vImage.setBackgroundDrawable(null);
							marker.hideInfoWindow();
							marker.showInfoWindow();
						}
					}
				});
			}
			else
			{
				// Cached path: the drawable stored by an earlier load is shown at once.
				vImage.setImageDrawable(image);
				vImage.setBackgroundDrawable(null);
			}
		}
	}
}
