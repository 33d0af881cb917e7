/*
 * Defers a call on a Uri and a String, in that order, to one of two targets chosen by type, and
 * returns the result untouched.
 */
package app.deferred;

import android.net.Uri;

import app.coroutine.NoArgFunction;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

public final class UriStringInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final Uri uri;
   public final String value;

   public UriStringInvoker(Uri uri, String value, int type) {
      this.type = type;
      this.uri = uri;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.b.a(this.uri, this.value);
      // Any code other than 0 goes to the default in-app message web view client listener.
      default:
         return DefaultInAppMessageWebViewClientListener.g(this.uri, this.value);
      }
   }
}
