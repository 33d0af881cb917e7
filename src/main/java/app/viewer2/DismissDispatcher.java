package app.viewer2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.collections3.CommonExtensionsKt;
import app.comic.dialog.ViewerCallbacks;
import app.dialog3.ConfirmDialog;

import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.us.fyber.FyberUsFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity;
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function0;

/**
 * One dismiss listener shared by several screens. kind picks the branch and fixes the runtime type
 * target must have, so a mismatched pair fails with ClassCastException on dismiss.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
   public final int kind;
   public final Object target;

   public DismissDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch (this.kind) {
         case 0:
            // Kind 0 expects an EpisodeViewerFragment. A fragment with no activity makes the
            // dismissal do nothing.
            EpisodeViewerFragment fragment = (EpisodeViewerFragment) this.target;
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
               OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
               if (dispatcher != null) {
                  CommonExtensionsKt.safeOnBackPressed(dispatcher);
               }
            }
            break;
         case 1:
            ViewerCallbacks callbacks = (ViewerCallbacks) this.target;
            Context context = callbacks.getAppContext();
            FragmentActivity hostActivity;
            // When getAppContext is not a FragmentActivity there is no dispatcher, and the back
            // step is skipped.
            if (context instanceof FragmentActivity) {
               hostActivity = (FragmentActivity) context;
            } else {
               hostActivity = null;
            }

            OnBackPressedDispatcher hostDispatcher;
            if (hostActivity != null) {
               hostDispatcher = hostActivity.getOnBackPressedDispatcher();
            } else {
               hostDispatcher = null;
            }

            if (hostDispatcher != null) {
               hostDispatcher.onBackPressed();
            }
            break;
         case 2:
            TapjoyKrFreeCoinZoneActivity tapjoyKrActivity = (TapjoyKrFreeCoinZoneActivity) this.target;
            tapjoyKrActivity.goBack();
            break;
         case 3:
            FyberUsFreeCoinZoneActivity fyberActivity = (FyberUsFreeCoinZoneActivity) this.target;

            OnBackPressedDispatcher fyberDispatcher;
            // Any failure from the back dispatch falls back to finishing the activity, so the
            // screen still closes.
            try {
               fyberDispatcher = fyberActivity.getOnBackPressedDispatcher();
               fyberDispatcher.onBackPressed();
            } catch (Throwable e) {
               fyberActivity.finish();
            }
            break;
         case 4:
            ((TapjoyUsFreeCoinZoneActivity) this.target).navigateBack();
            break;
         case 5:
            // A null retry means the error offers no retry, and dismissal then does nothing.
            Function0 retry = ((CoroutineState.Error) this.target).getRetry();
            if (retry != null) {
               retry.invoke();
            }
            break;
         case 6:
            ((ObleRiaKrFreeCoinZoneActivity) this.target).finish();
            break;
         default:
            // Every kind outside 0 to 6 is treated as a ConfirmDialog, and its onNegative runs on
            // dismiss if set.
            Function0 onNegative = ((ConfirmDialog) this.target).getOnNegative();
            if (onNegative != null) {
               onNegative.invoke();
            }
      }

   }
}
