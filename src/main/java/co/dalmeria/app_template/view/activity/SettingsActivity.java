/*
 * Shows the settings screen under a themed toolbar whose back arrow behaves like the system back
 * button. When the permission request with code 100 returns and its first result is granted, it
 * posts a sticky UpdateLocationPermissionStatusEvent.
 */
package co.dalmeria.app_template.view.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.UpdateLocationPermissionStatusEvent;
import co.dalmeria.app_template.util.ThemeUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar vToolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		initBars();
		tintBars();
		ButterKnife.bind(this);

		vToolbar.setVisibility(View.VISIBLE);
		vToolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar arrow goes through onBackPressed, so it behaves the same as the hardware
		// back button.
		vToolbar.setNavigationOnClickListener(view -> onBackPressed());
		vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
		vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());
		vToolbar.setTitle(getResources().getString(R.string.settings));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Location permission request
		if (requestCode == 100 && grantResults.length > 0) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Sticky, so a subscriber that registers after this point still receives the
				// event.
				EventBus.getDefault().postSticky(new UpdateLocationPermissionStatusEvent());
			}
		}
	}

}
