/*
 * Coroutine body that shows a RentalsFragment error dialog with a positive and a negative button,
 * but only while the fragment has an activity.
 */
package app.rental.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogClickListener;
import app.viewer2.DialogButtonListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ShowErrorDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RentalsFragment fragment;

   public ShowErrorDialogCoroutine(RentalsFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // A fresh instance per start, tied to the same fragment and the caller's completion.
      return new ShowErrorDialogCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((ShowErrorDialogCoroutine)this.create(value, (kotlin.coroutines.Continuation)arg)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      kotlin.ResultKt.throwOnFailure(result);
      Fragment fragment = this.fragment;
      // A null activity means the fragment is not attached, so no dialog is built and the body
      // still completes with Unit.
      FragmentActivity activity = fragment.getActivity();
      // The positive button goes to a DialogClickListener bound to this fragment with kind 17, the
      // negative one to a DialogButtonListener with kind 0.
      if (activity != null) {
         // title, message, positive and negative button string resources
         new MaterialAlertDialogBuilder(activity).setTitle(2132018053).setMessage(2132018050)
               .setPositiveButton(2132018049, new DialogClickListener(fragment, 17)).setNegativeButton(2132017230, new DialogButtonListener(0))
               .create().show();
      }

      return kotlin.Unit.INSTANCE;
   }
}
