/*
 * Fragment whose view is a single WebView with JavaScript enabled, loading the url handed to
 * newInstance. The plain WebViewClient keeps followed links inside the same view.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

/**
 * Shows a map page, such as an indoor map, from the "url" argument.
 */
public class WebViewMapFragment extends BaseFragment {

    @BindView(R.id.body)
    WebView vBody;

    /**
     * The url is kept in the argument bundle, which survives fragment recreation where constructor
     * parameters would not.
     */
    public static WebViewMapFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);

        WebViewMapFragment fragment = new WebViewMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view_map, parent, false);
        // Stored in the base class's unbinder so the bound WebView is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        vBody.getSettings().setJavaScriptEnabled(true);
        vBody.setWebViewClient(new WebViewClient());
        // Without a url the WebView stays blank.
        if (getArguments() != null && getArguments().getString("url") != null) {
            vBody.loadUrl(getArguments().getString("url"));
        }

        return view;
    }
}
