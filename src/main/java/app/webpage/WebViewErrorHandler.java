/*
 * Three-argument web view callback whose kind picks the effect on the owner's included binding:
 * kind 0 makes it visible and any other kind hides it. Only the first argument is used, as a
 * WebView; the other two are ignored, and every path returns Unit.
 */
package app.webpage;

import android.webkit.WebView;

import app.binding.SelectionStateBinding;
import app.binding.WebViewBinding;

import kotlin.Unit;

import app.coroutine.ThreeArgFunction;

public final class WebViewErrorHandler implements ThreeArgFunction {
   public final int kind;
   public final WebPageFragment owner;

   public WebViewErrorHandler(WebPageFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object view, Object second, Object third) {
      int kind = this.kind;
      WebView webView = (WebView)view;
      switch (kind) {
         case 0:
            WebViewBinding startedBinding = this.owner.binding;
            // Either the binding or its included part may be null, in which case nothing is shown
            // and the call still returns Unit.
            if (startedBinding != null) {
               SelectionStateBinding startedIncluded = startedBinding.includedBinding;
               if (startedIncluded != null) {
                  startedIncluded.setVisible(Boolean.TRUE);
               }
            }

            return Unit.INSTANCE;
         default:
            WebViewBinding errorBinding = this.owner.binding;
            // Uses the same two-level null guard as the visible branch, but sets visibility to
            // FALSE.
            if (errorBinding != null) {
               SelectionStateBinding errorIncluded = errorBinding.includedBinding;
               if (errorIncluded != null) {
                  errorIncluded.setVisible(Boolean.FALSE);
               }
            }

            return Unit.INSTANCE;
      }
   }
}
