/*
 * Shows the page at a URL given to newInstance, in a WebView inside a pull-to-refresh layout.
 * onCreate reads the URL from the arguments into url. onCreateView then configures and loads the
 * WebView, or closes the host activity when no URL is set. A pull gesture reloads the same URL
 * through onRefresh, and the WebViewClient stops the refresh spinner once a page finishes loading.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.ScrollViewForWebView;

import icepick.State;

public class WebViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout vRefreshLayout;

    @BindView(R.id.scrollview)
    ScrollViewForWebView vScroll;

    @BindView(R.id.body)
    WebView vBody;


    // Data
    @State
    public String url;

    /**
     * newInstance constructor for creating fragment with arguments.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*
     * LifeCycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, as newInstance sets them. If the key is absent, url stays null.
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle inSt) {
        View view = inflater.inflate(R.layout.fragment_web_view, parent, false);
        unbinder = ButterKnife.bind(this, view);

        // Without a URL, the host activity is closed unless it is already finishing or destroyed,
        // and the bound view is returned unconfigured.
        if (url == null) {
            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                getActivity().finish();
            }
            return view;
        }

        vBody.setVisibility(WebView.VISIBLE);
        vRefreshLayout.setOnRefreshListener(this);
        vBody.getSettings().setJavaScriptEnabled(true);
        // The default font size of 18 applies to text whose page sets no size of its own.
        vBody.getSettings().setDefaultFontSize(18);
        vBody.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the spinner whether the load came from a pull or from the first loadUrl.
                vRefreshLayout.setRefreshing(false);
            }
        });

        vBody.setOnTouchListener((v, event) -> {
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    // Request focus so the WebView can receive input.
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
            }

            // Let the WebView handle the touch event itself.
            return false;
        });
        vBody.loadUrl(url);

        // Cookies are accepted, including third-party cookies for this WebView.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(vBody, true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vBody != null) {
            // The null check covers a resume while no view is bound.
            vBody.requestFocus(View.FOCUS_DOWN);
        }
    }

    /*
     * Interface OnRefreshListener
     */

    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        // Reloads the URL stored in url, not the page currently shown, so a pull returns to the
        // first page after links were followed.
        vBody.loadUrl(url);
    }
}
