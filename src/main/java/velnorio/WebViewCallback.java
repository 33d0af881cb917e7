/*
 * Receives three-argument web view callbacks, with kind choosing how the arguments are read. It
 * always returns Unit without acting on the arguments.
 */
package velnorio;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.coroutine.ThreeArgFunction;
import kotlin.Unit;

public final class WebViewCallback implements ThreeArgFunction {
    public final int kind;

    public WebViewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 expects a WebView, a Uri and a Bitmap. A mismatched argument throws
            // ClassCastException, while null passes.
            case 0: {
                WebView view = (WebView) arg1;
                Uri url = (Uri) arg2;
                Bitmap favicon = (Bitmap) arg3;
                return unit;
            }
            // Every other kind expects a WebView, a WebResourceRequest and a WebResourceError,
            // cast the same way.
            default: {
                WebView view = (WebView) arg1;
                WebResourceRequest request = (WebResourceRequest) arg2;
                WebResourceError error = (WebResourceError) arg3;
                return unit;
            }
        }
    }
}
