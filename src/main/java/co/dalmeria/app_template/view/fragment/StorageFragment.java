/*
 * Shows a web page from the storage URL of NetworkRepository's network object and passes any file
 * download the page starts to the system DownloadManager. newInstance nests the caller's Bundle
 * under the "args" key, and onCreate unpacks it into the args field. onCreateView binds the
 * WebView, configures and loads it, and installs the download listener. backButtonPressed steps
 * back through the WebView's history. Error and info messages are logged and shown as toasts.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.INowContract;
import co.dalmeria.app_template.model.entity.Now;
import co.dalmeria.app_template.model.repository.NetworkRepository;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.util.List;

public class StorageFragment extends BaseFragment implements INowContract.IListView {

    private static final String TAG = StorageFragment.class.getName();

    @BindView(R.id.web_view)
    WebView vWebView;

    /**
     * Saved and restored by StorageFragment$$Icepick under the key "args".
     */
    @State
    public Bundle args;

    /**
     * newInstance constructor for creating fragment with arguments.
     */
    public static StorageFragment newInstance(Bundle args) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("args", args);

        StorageFragment fragment = new StorageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /*
     * LifeCycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // This runs after super.onCreate, so whenever arguments exist their value replaces
            // whatever args held. It is null if no "args" entry was put.
            args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle inSt) {
        View view = inflater.inflate(R.layout.fragment_carnaval, parent, false);
        // The returned Unbinder is kept in unbinder so the view binding can be released later.
        unbinder = ButterKnife.bind(this, view);

        vWebView.getSettings().setLoadWithOverviewMode(true);
        vWebView.getSettings().setUseWideViewPort(true);
        vWebView.getSettings().setJavaScriptEnabled(true);
        vWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Cache and history are cleared on every view creation, so each visit fetches the page
        // fresh and back navigation cannot reach pages from an earlier view.
        vWebView.clearCache(true);
        vWebView.clearHistory();
        // A plain WebViewClient makes links load inside this WebView instead of leaving the app.
        vWebView.setWebViewClient(new WebViewClient());
        vWebView.setWebChromeClient(new WebChromeClient());
        vWebView.loadUrl(NetworkRepository.getInstance().getNetwork().storageUrl);
        vWebView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {

            // The request copies the WebView's cookies for the URL and its user agent, so the
            // server sees the same session that started the download.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            String cookies = CookieManager.getInstance().getCookie(url);
            request.addRequestHeader("cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription(getActivity().getResources().getString(R.string.downloading_file));
            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type. It is used both as the notification title and as the file name in the app's
            // external Downloads directory.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            // The system notification stays visible during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.downloading_file), Toast.LENGTH_LONG).show();
        });
        return view;
    }

    /*
     * Display
     */

    @Override
    public void openThread(Now Now) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showNowPosts(List<Now> nows, boolean changeTitle) {

    }

    @Override
    public void showError(String error) {
        // Logged at debug level under TAG, the class name, and shown as an error toast.
        Log.d(TAG, error);
        Toasty.error(getContext(), error).show();
    }

    @Override
    public void showInfo(String info) {
        Log.d(TAG, info);
        Toasty.info(getContext(), info).show();
    }

    /**
     * Back button pressed
     */
    @Override
    public void backButtonPressed() {
        // The null check covers calls before the view is bound or after it is unbound. When there
        // is no history, nothing happens.
        if (vWebView != null && vWebView.canGoBack()) {
            vWebView.goBack();
        }
    }
}
