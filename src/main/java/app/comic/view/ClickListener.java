/*
 * Click handler for a subscriptions fragment whose action is fixed by the type given at
 * construction; both branches act through the fragment's view model.
 */
package app.comic.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormScreenBinding2;

public final class ClickListener implements View.OnClickListener {
   public final int type;
   public final SubscriptionsFragment fragment;

   public ClickListener(SubscriptionsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // Type 0 toggles select-all (submit) and redraws the list. Any other type posts an empty query for
      // the tab of the application context.
      switch(this.type) {
      case 0: {
         SubscriptionsFragment fragment = this.fragment;
         fragment.getViewModel().submit();
         FormScreenBinding2 binding = fragment.getBinding();
         // The binding, RecyclerView or adapter may be null, for example once the view is gone.
         // The view model change above still stands, but nothing is redrawn.
         if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
               RecyclerView.Adapter adapter = recyclerView.getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
         }

         return;
      }
      default: {
         SubscriptionsFragment fragment = this.fragment;
         Context context = fragment.getContext();
         // Nothing is posted when the fragment has no context. The key passed to showMessage is
         // the application context's hashCode.
         if (context != null && (context = context.getApplicationContext()) != null) {
            fragment.getViewModel().showMessage(context.hashCode(), "");
         }

      }
      }
   }
}
