/*
 * Dialog dismiss listener that treats its untyped target according to its kind. Kind 0 backs out
 * of an EpisodeViewerFragment's activity, and kind 1 backs out of the activity behind a
 * ViewerCallbacks' app context. Kind 5 reruns a CoroutineState.Error's retry, and any other kind
 * runs a ConfirmDialog's negative action. A target of the wrong type for its kind throws
 * ClassCastException on dismiss.
 */
package app.viewer2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.collections3.CommonExtensionsKt;
import app.comic.dialog.ViewerCallbacks;
import app.dialog3.ConfirmDialog;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function0;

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
            // A fragment with no activity skips the back step.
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
            // A context that is not a FragmentActivity, such as an application context, gives no
            // dispatcher, so this dismiss does nothing.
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
         case 5:
            Function0 retry = ((CoroutineState.Error) this.target).getRetry();
            // A null retry means the error offers none, and dismissing then does nothing.
            if (retry != null) {
               retry.invoke();
            }
            break;
         default:
            // Every kind other than 0, 1 and 5 is treated as a ConfirmDialog, and its onNegative runs on
            // dismiss if set.
            Function0 onNegative = ((ConfirmDialog) this.target).getOnNegative();
            if (onNegative != null) {
               onNegative.invoke();
            }
      }

   }
}
