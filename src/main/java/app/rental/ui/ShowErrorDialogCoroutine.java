package app.rental.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogClickListener;
import app.viewer2.DialogButtonListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Shows a two-button alert dialog on the fragment's activity. It never suspends.
 */
public final class ShowErrorDialogCoroutine extends sf.i implements Af.m_2 {
   public final RentalsFragment fragment;

   public ShowErrorDialogCoroutine(RentalsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new ShowErrorDialogCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((ShowErrorDialogCoroutine)this.create(value, (qf.d_2)arg)).invokeSuspend(app.unit.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      k4.m_2.z(result);
      Fragment fragment = this.fragment;
      FragmentActivity activity = fragment.getActivity();
      // A null activity skips the dialog silently, since the builder needs a non-null context.
      if (activity != null) {
         // title, message, positive and negative button string resources
         new MaterialAlertDialogBuilder(activity).setTitle(2132018053).setMessage(2132018050)
               .setPositiveButton(2132018049, new DialogClickListener(fragment, 17)).setNegativeButton(2132017230, new DialogButtonListener(0))
               .create().show();
      }

      return app.unit.D_2.a;
   }
}
