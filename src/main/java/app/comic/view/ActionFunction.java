/*
 * Runs one of several subscriptions-fragment actions, chosen by the type fixed at construction:
 * opening the ranking screen, starting sign-in, finding the host MainActivity, or creating an
 * item-insert observer.
 */
package app.comic.view;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.ui.main.MainActivity;

import app.signin.SignInIntents;

/**
 * One function object serves the actions picked by type (kind 1 stands in ActionFunctionOtherVersion). Most return unit, type 2 returns the
 * host activity or null, and type 3 returns a new observer.
 */
public final class ActionFunction implements kotlin.jvm.functions.Function0 {
   public final int type;
   public final SubscriptionsFragment fragment;

   public ActionFunction(SubscriptionsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   public final Object invoke() {
      MainActivity mainActivity = null;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      SubscriptionsFragment fragment = this.fragment;
      Context context;
      kotlin.jvm.functions.Function0 retry;
      // Any type other than 0, 2 and 3 falls to the default branch and starts sign-in.
      switch(this.type) {
      case 0:
         context = fragment.getContext();
         // getContext is null once the fragment has no host. In that case no activity is started,
         // and unit is still returned.
         if (context != null) {
            fragment.startActivity(new Intent(context, RankingActivity.class));
         }
         break;
      case 2:
         FragmentActivity activity = fragment.getActivity();
         // A host of any other activity class leaves mainActivity null, so callers must handle
         // null.
         if (activity instanceof MainActivity) {
            mainActivity = (MainActivity)activity;
         }
         return mainActivity;
      case 3:
         // Each call builds a separate observer bound to this fragment.
         return new ItemInsertObserver(fragment);
      default:
         context = fragment.getContext();
         if (context != null) {
            fragment.startActivity(SignInIntents.createIntent(context, null));
         }
      }

      return unit;
   }
}
