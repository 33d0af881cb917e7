/*
 * Defers a call on two Strings, always passed as first then second, to one of thirty targets
 * selected by type. The targets span trigger managers, the JavaScript interface, the top-level
 * Braze class, network, image, in-app message, outgoing event, push and storage code. Nothing is
 * validated here: either string, null included, is forwarded as given, and the target's return
 * value comes back untyped through invoke.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.UserJavascriptInterfaceBase;

public final class StringPairInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final String first;
   public final String second;

   /**
    * Both parameters are Strings, so a call with first and second swapped still compiles but hands
    * every target its arguments reversed.
    */
   public StringPairInvoker(String first, String second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.a_2.a(this.first, this.second);
      // Codes 1 to 4 all call into b, each through a different method.
      case 1:
         return com.braze.triggers.managers.b.a(this.first, this.second);
      case 2:
         return com.braze.triggers.managers.b.d(this.first, this.second);
      case 3:
         return com.braze.triggers.managers.b.b(this.first, this.second);
      case 4:
         return com.braze.triggers.managers.b.c(this.first, this.second);
      case 5:
         return UserJavascriptInterfaceBase.w(this.first, this.second);
      case 6:
         return UserJavascriptInterfaceBase.q(this.first, this.second);
      // Codes 7 to 10 reach four distinct static methods on the Braze class.
      case 7:
         return Braze.z0(this.first, this.second);
      case 8:
         return Braze.C(this.first, this.second);
      case 9:
         return Braze.T0(this.first, this.second);
      case 10:
         return Braze.m(this.first, this.second);
      case 11:
         return com.braze.communication.dust.i.a(this.first, this.second);
      case 12:
         return com.braze.communication.dust.i.b(this.first, this.second);
      // Codes 13 to 16 use the images a_2 class and codes 18 to 25 use the outgoing event a_2
      // class. The two share a simple name, so each call keeps its full package.
      case 13:
         return com.braze.images.a_2.a(this.first, this.second);
      case 14:
         return com.braze.images.a_2.d(this.first, this.second);
      case 15:
         return com.braze.images.a_2.b(this.first, this.second);
      case 16:
         return com.braze.images.a_2.c(this.first, this.second);
      case 17:
         return InAppMessageHtmlBase.n(this.first, this.second);
      case 18:
         return com.braze.models.outgoing.event.a_2.b(this.first, this.second);
      case 19:
         return com.braze.models.outgoing.event.a_2.f(this.first, this.second);
      case 20:
         return com.braze.models.outgoing.event.a_2.l(this.first, this.second);
      case 21:
         return com.braze.models.outgoing.event.a_2.n(this.first, this.second);
      case 22:
         return com.braze.models.outgoing.event.a_2.j(this.first, this.second);
      case 23:
         return com.braze.models.outgoing.event.a_2.r(this.first, this.second);
      case 24:
         return com.braze.models.outgoing.event.a_2.p(this.first, this.second);
      case 25:
         return com.braze.models.outgoing.event.a_2.t(this.first, this.second);
      case 26:
         return BrazeFirebaseMessagingService.Companion.a(this.first, this.second);
      case 27:
         return BrazeNotificationUtils.n0(this.first, this.second);
      case 28:
         return BrazePushReceiver.Companion.e(this.first, this.second);
      // Type 29 and any value outside 0 to 28 fall through to the storage j target.
      default:
         return com.braze.storage.j.a(this.first, this.second);
      }
   }
}
