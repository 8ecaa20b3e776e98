/*
 * Shows a WebView that loads the carnival URL taken from NetworkRepository's network settings,
 * with JavaScript on and the page fitted to width. newInstance nests the caller's Bundle under
 * "args". onCreate unwraps it into the @State field args, which the Icepick helper saves and
 * restores across recreation. showError and showInfo log the text and show it in a toast.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.INowContract;
import co.dalmeria.app_template.model.entity.Now;
import co.dalmeria.app_template.model.repository.NetworkRepository;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.util.List;

public class CarnavalFragment extends BaseFragment implements INowContract.IListView {

    /**
     * The fully qualified class name, used as the log tag.
     */
    private static final String TAG = CarnavalFragment.class.getName();

    @State
    public Bundle args;

    @BindView(R.id.web_view)
    WebView vWebView;

    /**
     * The given Bundle is stored whole under "args"; a null Bundle is stored as null.
     */
    public static CarnavalFragment newInstance(Bundle args) {

        Bundle bundle  =  new Bundle();
        bundle.putParcelable("args", args);

        CarnavalFragment fragment = new CarnavalFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without arguments, for example when built without newInstance, args keeps whatever value
        // it already has.
        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_carnaval, container, false);
        unbinder = ButterKnife.bind(this, view);

        vWebView.getSettings().setLoadWithOverviewMode(true); //Zooms out so the page fits the screen width
        vWebView.getSettings().setUseWideViewPort(true); //Honours the page's viewport meta tag
        vWebView.getSettings().setJavaScriptEnabled(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        vWebView.setWebViewClient(new WebViewClient());
        // Runs on each view creation, so a recreated view loads the page again from the start.
        vWebView.loadUrl(NetworkRepository.getInstance().getNetwork().urlCarnival);

        return view;
    }

    @Override
    public void showError(String message) {

        // Debug-level log plus an error-style toast, so the message is both recorded and seen.
        Log.d(TAG, message);
        Toasty.error(getContext(), message).show();
    }

    @Override
    public void showInfo(String info) {

        Log.d(TAG, info);
        Toasty.info(getContext(), info).show();
    }

    @Override
    public void showNowPosts(List<Now> posts, boolean append) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void openThread(Now post) {

    }
}
