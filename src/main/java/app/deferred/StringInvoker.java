/*
 * Defers a call on one String to one of thirty targets picked by type. Codes 0 to 13 reach trigger
 * managers and trigger utils, 14 and 15 reach web view client code, and 16 to 28 reach JavaScript
 * interface classes. Everything else reaches the URI action. The string is passed unchanged, and
 * invoke returns the target's result as an Object.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;

public final class StringInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final String value;

   /**
    * value is stored without checks, so a null string reaches whichever target type selects.
    */
   public StringInvoker(String value, int type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.a_2.a(this.value);
      // Codes 1 to 6 all go to b, each through a different one-letter method, so adjacent codes
      // are not interchangeable.
      case 1:
         return com.braze.triggers.managers.b.c(this.value);
      case 2:
         return com.braze.triggers.managers.b.f(this.value);
      case 3:
         return com.braze.triggers.managers.b.d(this.value);
      case 4:
         return com.braze.triggers.managers.b.e(this.value);
      case 5:
         return com.braze.triggers.managers.b.b(this.value);
      case 6:
         return com.braze.triggers.managers.b.a(this.value);
      case 7:
         return com.braze.triggers.managers.f.a(this.value);
      // Codes 8 to 10 use h, and 11 to 13 use the c_2 utility class.
      case 8:
         return com.braze.triggers.managers.h.c(this.value);
      case 9:
         return com.braze.triggers.managers.h.a(this.value);
      case 10:
         return com.braze.triggers.managers.h.b(this.value);
      case 11:
         return com.braze.triggers.utils.c_2.c(this.value);
      case 12:
         return com.braze.triggers.utils.c_2.b(this.value);
      case 13:
         return com.braze.triggers.utils.c_2.a(this.value);
      case 14:
         return BrazeWebViewActivity$createWebViewClient$1.a(this.value);
      case 15:
         return BrazeWebViewClient.d(this.value);
      case 16:
         return JavascriptInterfaceBase.b(this.value);
      case 17:
         return JavascriptInterfaceBase.c(this.value);
      case 18:
         return JavascriptInterfaceBase.a(this.value);
      // Codes 19 to 28 all target UserJavascriptInterfaceBase, each through its own method.
      case 19:
         return UserJavascriptInterfaceBase.o(this.value);
      case 20:
         return UserJavascriptInterfaceBase.t(this.value);
      case 21:
         return UserJavascriptInterfaceBase.e(this.value);
      case 22:
         return UserJavascriptInterfaceBase.g(this.value);
      case 23:
         return UserJavascriptInterfaceBase.E(this.value);
      case 24:
         return UserJavascriptInterfaceBase.y(this.value);
      case 25:
         return UserJavascriptInterfaceBase.a(this.value);
      case 26:
         return UserJavascriptInterfaceBase.H(this.value);
      case 27:
         return UserJavascriptInterfaceBase.A(this.value);
      case 28:
         return UserJavascriptInterfaceBase.p(this.value);
      // Type 29 and any value outside 0 to 28 call UriAction.f.
      default:
         return UriAction.f(this.value);
      }
   }
}
