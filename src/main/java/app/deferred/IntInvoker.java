/*
 * Holds an int and a selector so that one static call on that int can run later through
 * NoArgFunction.invoke. Inside invoke, a switch maps the selector to one of twenty-six targets
 * across trigger, content card, in-app message, push, logging, permission and validation code. The
 * result comes back as an Object with no conversion. Codes are local to this class: the same
 * number means a different target in the other invokers.
 */
package app.deferred;

import androidx.compose.runtime.SnapshotIntStateKt;

import app.coroutine.NoArgFunction;
import app.util7.CommentHelpersKt;

import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

public final class IntInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final int value;

   /**
    * The argument order is value, then type. Both are int, so a swapped call still compiles but
    * runs the wrong target with the wrong number.
    */
   public IntInvoker(int value, int type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.c_2.a(this.value);
      case 1:
         return ContentCardAdapter.i(this.value);
      case 2:
         return ContentCardAdapter.j(this.value);
      case 3:
         return DefaultInAppMessageViewWrapper.r(this.value);
      case 4:
         return DefaultInAppMessageViewWrapper.k(this.value);
      case 5:
         return InAppMessageHtmlBaseView.e(this.value);
      case 6:
         return InAppMessageImmersiveBaseView.b(this.value);
      case 7:
         return ((Month.Companion)null).a(this.value);
      case 8:
         return CommentHelpersKt.formatWithSeparators(this.value);
      case 9:
         return com.braze.managers.n_2.a(this.value);
      case 10:
         return com.braze.managers.n_2.b(this.value);
      case 11:
         return InAppMessageBase.a(this.value);
      case 12:
         return InAppMessageBase.e(this.value);
      case 13:
         return BrazeNotificationUtils.r(this.value);
      case 14:
         return BrazeNotificationUtils.V(this.value);
      case 15:
         return BrazeNotificationUtils.U(this.value);
      case 16:
         return BrazeNotificationUtils.d(this.value);
      case 17:
         return BrazePushReceiver.Companion.h(this.value);
      case 18:
         // Cases 18 and 19 both wrap value in a new Compose MutableIntState, so each invoke
         // returns a distinct state object that starts at value.
         return SnapshotIntStateKt.mutableIntStateOf(this.value);
      case 19:
         return SnapshotIntStateKt.mutableIntStateOf(this.value);
      case 20:
         return BrazeLogger.e(this.value);
      case 21:
         return PermissionUtils.b(this.value);
      case 22:
         return PermissionUtils.f(this.value);
      case 23:
         return ValidationUtils.b(this.value);
      case 24:
         return ValidationUtils.c(this.value);
      // Reached by type 25 and by any code outside 0 to 24, including negatives.
      default:
         return com.braze.support.p_2.a(this.value);
      }
   }
}
