/*
 * Serves as a two-argument callback for FreeCoinActivity. Index 0 decides whether a WebView
 * navigation to an intent: URI is handled by launching an app, and any other index hides the
 * loading indicator and returns Unit. For intent: URIs it returns Boolean true once an app is
 * launched or a fallback URL is found, and false otherwise. For every other scheme, and for a null
 * URI, it returns null.
 */
package app.callback2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import app.coroutine.TwoArgFunction;
import app.http.headers.DeepLinkUtils;
import kotlin.Unit;

import com.lorvarix.ui.webview.FreeCoinActivity;

import java.net.URISyntaxException;

public final class IntentUrlHandler implements TwoArgFunction {
    public final int index;
    public final FreeCoinActivity activity;

    public IntentUrlHandler(FreeCoinActivity freeCoinActivity, int index) {
        this.index = index;
        this.activity = freeCoinActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FreeCoinActivity freeCoinActivity = this.activity;
        int i = this.index;
        WebView webView = (WebView) obj;
        Uri uri = (Uri) obj2;
        switch (i) {
            case 0:
                String scheme = uri != null ? uri.getScheme() : null;
                // The hash test is only a quick filter and equals makes the final decision, so
                // only the exact lowercase scheme "intent" passes.
                if (scheme != null && scheme.hashCode() == -1183762788 && scheme.equals("intent")) {
                    String uri2 = uri.toString();
                    freeCoinActivity.getClass();
                    boolean z = false;
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the
                        // intent:...#Intent;...;end form. A malformed string raises
                        // URISyntaxException, and the method then returns false.
                        Intent parseUri = Intent.parseUri(uri2, 1);
                        parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector means the target is resolved from
                        // the action, data and categories alone, not from a class named inside the
                        // URI.
                        parseUri.setComponent(null);
                        parseUri.setSelector(null);
                        if (parseUri.resolveActivity(freeCoinActivity.getPackageManager()) != null) {
                            try {
                                freeCoinActivity.startActivity(parseUri);
                                // z becomes true only after startActivity returns, so an
                                // ActivityNotFoundException leaves it false.
                                z = true;
                            } catch (ActivityNotFoundException unused) {
                            }
                        } else {
                            // No app can handle the intent: fall back to the URL given by the page
                            String stringExtra = parseUri.getStringExtra("browser_fallback_url");
                            if (stringExtra != null) {
                                if (!freeCoinActivity.shouldBlockNavigation(DeepLinkUtils.INSTANCE.parseUri(stringExtra)) && webView != null) {
                                    webView.loadUrl(stringExtra);
                                }
                                // Set true whenever a fallback URL exists, even if
                                // shouldBlockNavigation rejects it or webView is null and nothing
                                // loads.
                                z = true;
                            }
                        }
                    } catch (URISyntaxException unused2) {
                    }
                    return z;
                }
                return null;
            default:
                freeCoinActivity.hideLoading();
                return Unit.INSTANCE;
        }
    }
}
