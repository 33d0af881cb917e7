/*
 * Future listener that routes completion to a UserSessionTracker static method for one ad type:
 * kind 0 goes to a, any other kind to b.
 */
package session2;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

public final class SessionCompletionListener implements SettableFuture.Listener {
   public final int kind;
   public final Constants.AdType adType;
   public final UserSessionTracker tracker;

   public SessionCompletionListener(UserSessionTracker userSessionTracker, Constants.AdType adType, int kind) {
      this.kind = kind;
      this.tracker = userSessionTracker;
      this.adType = adType;
   }

   @Override
   public final void onComplete(Object result, Throwable error) {
      switch(this.kind) {
      case 0:
         // The result is cast to Boolean; a non-Boolean result throws ClassCastException, and null
         // passes through with the error.
         UserSessionTracker.a(this.tracker, this.adType, (Boolean)result, error);
         break;
      default:
         UserSessionTracker.b(this.tracker, this.adType, (Boolean)result, error);
      }

   }
}
