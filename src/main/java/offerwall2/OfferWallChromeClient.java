/*
 * WebChromeClient shared by two owners through a variant switch. In variant 0 it closes the owning
 * offer wall activity's dialog once page progress passes 50. In variant 1 it opens popup windows
 * in a fresh WebView and hands file choosing to an ActivityEntryPoint when one is set. All other
 * callbacks and variants fall through to WebChromeClient.
 */
package offerwall2;

import app.home2.ActivityEntryPoint;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fyber.ads.ofw.OfferWallActivity;

/**
 * The variant picks the behaviour, and owner's type must match it. Variant 0 needs an
 * OfferWallActivity, variant 1 an ActivityEntryPoint or null. Other variants defer to WebChromeClient.
 */
public final class OfferWallChromeClient extends WebChromeClient {
    public final int variant;
    public final Object owner;

    public OfferWallChromeClient(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    /** Variant 1 without a file chooser: new windows are still opened, file choosing falls back to the default. */
    public OfferWallChromeClient() {
        this(null, 1);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onCreateWindow(WebView view, boolean z, boolean z2, Message message) {
        WebView.WebViewTransport webViewTransport;
        switch (this.variant) {
            case 1:
                // Returning true tells WebView the window request is handled, so every variant-1
                // path returns true, even when no WebView could be created.
                if (view != null) {
                    Context context = view.getContext();
                    if (context == null) {
                        return true;
                    }
                    // A null message, or one without a WebViewTransport, skips attaching; a
                    // non-null message is still sent.
                    Object obj = message != null ? message.obj : null;
                    if (obj instanceof WebView.WebViewTransport) {
                        webViewTransport = (WebView.WebViewTransport) obj;
                    } else {
                        webViewTransport = null;
                    }
                    if (webViewTransport != null) {
                        webViewTransport.setWebView(new WebView(context));
                    }
                    if (message != null) {
                        // sendToTarget hands the transport back to the opener WebView so it loads
                        // into the new view.
                        message.sendToTarget();
                        return true;
                    }
                    return true;
                }
                return true;
            default:
                return super.onCreateWindow(view, z, z2, message);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        switch (this.variant) {
            case 0:
                // Progress runs from 0 to 100; for example, 40 leaves the dialog and 51 dismisses
                // it.
                if (i > 50) {
                    OfferWallActivity offerWallActivity = (OfferWallActivity) this.owner;
                    Dialog dialog = offerWallActivity.c;
                    if (dialog != null) {
                        dialog.dismiss();
                        // Cleared after dismiss so later progress updates skip it.
                        offerWallActivity.c = null;
                        break;
                    }
                }
                break;
        }
        // super runs for every variant, after the dismiss check.
        super.onProgressChanged(webView, i);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.variant) {
            case 1:
                ActivityEntryPoint multiAction = (ActivityEntryPoint) this.owner;
                if (multiAction == null) {
                    return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
                }
                multiAction.invoke(webView, valueCallback, fileChooserParams);
                // The owner handles the callback, so true tells WebView a chooser is showing.
                return Boolean.TRUE;
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
