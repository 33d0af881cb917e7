/*
 * Two-argument web view callback whose kind selects the behaviour. Kind 0 inspects a URI, updates
 * the owner's view model for result URIs and reports whether the URI was handled. Any other kind
 * hides the owner's included binding and returns Unit.
 */
package app.webpage;

import android.net.Uri;
import android.webkit.WebView;

import app.binding.SelectionStateBinding;
import app.binding.WebViewBinding;

import kotlin.Unit;

import app.coroutine.TwoArgFunction;

public final class WebViewUrlHandler implements TwoArgFunction {
   public final int kind;
   public final WebPageFragment owner;

   public WebViewUrlHandler(WebPageFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object view, Object url) {
      int kind = this.kind;
      WebView webView = (WebView)view;
      Uri uri = (Uri)url;
      switch (kind) {
         case 0:
            String scheme;
            // A null URI leaves the scheme null, so the code falls through and returns null.
            if (uri != null) {
               scheme = uri.getScheme();
            } else {
               scheme = null;
            }

            Boolean handled;
            checkScheme: {
               // The hash comparison is only a quick pre-test and equals decides. Example: a URI
               // with scheme result and host success calls setLoading(true) and returns TRUE; any
               // other host, or none, gives setLoading(false).
               if (scheme != null && scheme.hashCode() == -934426595 && scheme.equals("result")) {
                  this.owner.getViewModel().setLoading("success".equals(uri.getHost()));
                  handled = Boolean.TRUE;
                  break checkScheme;
               }

               // Null, not FALSE, is returned for every scheme other than result.
               handled = null;
            }

            return handled;
         default:
            WebViewBinding binding = this.owner.binding;
            // The same null guard as elsewhere: hiding happens only when both the binding and its
            // included part exist.
            if (binding != null) {
               SelectionStateBinding includedBinding = binding.includedBinding;
               if (includedBinding != null) {
                  includedBinding.setVisible(Boolean.FALSE);
               }
            }

            return Unit.INSTANCE;
      }
   }
}
