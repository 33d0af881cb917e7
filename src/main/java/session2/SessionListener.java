/*
 * Future listener that routes completion to UserSessionTracker: kind 0 calls a, any other kind
 * calls b, each with the tracker, result and error.
 */
package session2;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

public final class SessionListener implements SettableFuture.Listener {
   public final int kind;
   public final UserSessionTracker tracker;

   public SessionListener(UserSessionTracker userSessionTracker, int kind) {
      this.kind = kind;
      this.tracker = userSessionTracker;
   }

   @Override
   public final void onComplete(Object result, Throwable error) {
      switch(this.kind) {
      case 0:
         // A result that is not a Boolean makes this cast throw ClassCastException.
         UserSessionTracker.a(this.tracker, (Boolean)result, error);
         break;
      default:
         UserSessionTracker.b(this.tracker, (Boolean)result, error);
      }

   }
}
