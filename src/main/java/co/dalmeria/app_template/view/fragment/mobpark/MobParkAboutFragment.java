/*
 * Shows which account is signed in and offers three actions: reading the terms of use in a dialog,
 * dialling the support number and ending the session. onCreateView inflates the layout, binds the
 * views and fills the bound text view with the email stored by MobParkRepository. Each click
 * handler first logs an analytics event carrying the app user's email and that stored email, then
 * acts. Ending the session clears the auto-login flag, then asks for confirmation; confirming
 * navigates up to MainActivity.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.fragment.BaseFragment;

public class MobParkAboutFragment extends BaseFragment {
    /**
     * Filled in by the binding step in onCreateView, so it is null before that call and after the
     * bindings are cleared.
     */
    @BindView(R.id.text_view_authenticated_as)
    TextView finishSessionTextView;

    public static MobParkAboutFragment newInstance() {
        return new MobParkAboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobpark_about, container, false);
        // Binding has to come before the text is set below, because finishSessionTextView is still
        // null until this call; the returned Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);

        // The authenticated_as resource is used as a format pattern, with the stored login email
        // as its only argument.
        String info = String.format(getResources().getString(R.string.authenticated_as), MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());
        finishSessionTextView.setText(info);

        return view;
    }

    @OnClick(R.id.button_terms_of_use)
    public void termsOfUseButtonClicked(View view) {
        AnalyticsUtil.eventPayParkTermsOfUseViewed(ActivityUtil.getUserEmail(), MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // A fresh WebView is built on each click and becomes the whole body of the dialog.
        WebView webView = new WebView(getActivity());
        webView.loadUrl(App.context.getResources().getString(R.string.mobpark_terms_of_use_link));
        // Returning true after loading the URL in the same view keeps links tapped inside the
        // terms page in this dialog instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        builder.setView(webView);
        builder.setNegativeButton(getResources().getString(R.string.button_label_ok), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @OnClick(R.id.button_call)
    public void callButtonClicked(View view) {
        AnalyticsUtil.eventPayParkSupportCall(ActivityUtil.getUserEmail(), MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());
        // ACTION_DIAL with a tel: URI built by Uri.fromParts opens the dialer with the support
        // number filled in; the user still has to place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ApiRepository.getInstance().getMobPark().getSupportPhoneNumber(), null)));
    }

    @OnClick(R.id.button_finish_session)
    public void finishSessionButtonClicked(View view) {
        AnalyticsUtil.eventPayParkFinishSession(ActivityUtil.getUserEmail(), MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());

        // The flag is set to false before the dialog appears, so it stays false even if the user
        // answers no.
        MobParkRepository.getInstance().saveMobParkAutoLoginOnSharedPrefs(false);
        AlertDialog alertDialog = ActivityUtil.createAlertDialog(getActivity(), R.string.confirm_end_session_message, (getActivity().getResources().getString(R.string.attention)));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.no), (dialog, which) -> alertDialog.dismiss());
        // Only the yes answer leaves the screen; no just closes the dialog.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getActivity().getResources().getString(R.string.yes), (dialog, which) -> navigateToHome());
        alertDialog.show();
    }

    /**
     * navigateUpTo finishes the current activity and returns to MainActivity through
     * up-navigation.
     */
    private void navigateToHome() {
        Intent upIntent = new Intent(getContext(), MainActivity.class);
        NavUtils.navigateUpTo(getActivity(), upIntent);
    }
}
