/*
 * Wraps a WebView that loads one http URL and reports page events to an OfferActionListener. The
 * constructor only checks the URL. createView inflates the layout, finds the WebView, configures
 * it and only then loads the page, so canGoBack and goBack do nothing before createView. Each page
 * start reports onDecline, while finishes and load errors report onAgree; JavaScript alerts and
 * confirms are handled natively.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.eltetec.offerwall.R;

public class WebViewController {

    /**
     * Null until createView succeeds.
     */
    private WebView webView;

    private final Context context;
    private final String url;
    private final OfferActionListener callback;
    private static final String TAG = "k3";

    public static String getTag() {
        return TAG;
    }

    public boolean canGoBack() {
        if (webView != null) {
            return webView.canGoBack();
        }
        return false;
    }

    public WebViewController(@NonNull Context context, @NonNull OfferActionListener callback, @NonNull String url) {
        Logger2.verbose(TAG, "EltetecWebView : " + url);

        this.context = context;
        this.callback = callback;
        this.url = url;

        // An empty or non-http URL makes the listener dismiss at once, during construction, before
        // any view exists.
        if (TextUtils.isEmpty(url) || !OfferwallUtils.isHttpUrl(url)) {
            callback.onDismiss();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {

        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Every load goes to the network and ignores the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Fixes page text at 100% so the system font scale does not resize it.
        webView.getSettings().setTextZoom(100);
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Logger2.info(getTag(), "onJsAlert : message=" + message + ", url=" + url);
                // Shows the alert in a native dialog; returning true tells the WebView the app
                // handles it, and the page waits until the button confirms the result.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.eltetec_offerwall_dialog_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }).setCancelable(true).show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Logger2.debug(getTag(), "onJsConfirm : message=" + message + ", url=" + url);
                // Confirms are accepted automatically without asking the user, so the page always
                // sees OK.
                result.confirm();
                return true;
            }
        });
        webView.loadUrl(url);
    }

    public View createView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.eltetec_webview, null, false);
        if (contentView != null) {
            webView = contentView.findViewById(R.id.eltetec_webview);
            setupWebView();
        }
        return contentView;
    }

    public class WebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each navigation reports onDecline when it starts and onAgree when it finishes.
            callback.onAgree();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            callback.onDecline();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger2.verbose(getTag(), "shouldOverrideUrlLoading : url=" + request.getUrl() + ", scheme=" + request.getUrl().getScheme());
            // Returning false lets the WebView load every link itself, whatever its scheme.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger2.debug(getTag(), "onReceivedError : url=" + error.getDescription());
            // Load errors also report onAgree, the same as a finished page.
            callback.onAgree();
        }
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }
}
