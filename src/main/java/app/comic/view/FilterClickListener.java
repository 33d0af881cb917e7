/*
 * Click handler for a LanguageFragment's options; the index given at construction picks which view
 * model setting changes.
 */
package app.comic.view;

import android.view.View;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public final class FilterClickListener implements View.OnClickListener {
   public final int index;
   public final LanguageFragment fragment;

   public FilterClickListener(LanguageFragment fragment, int i) {
      this.index = i;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Indexes 0 and 1 set the filter, and 2 and 3 set the order. Any other index, such as 4,
      // sets Title order. A filter click leaves the order untouched, and an order click leaves the
      // filter untouched.
      switch (this.index) {
         case 0:
            this.fragment.getViewModel().setFilter(SubscriptionsPreference.Filter.All);
            break;
         case 1:
            this.fragment.getViewModel().setFilter(SubscriptionsPreference.Filter.Free);
            break;
         case 2:
            this.fragment.getViewModel().setOrder(SubscriptionsPreference.Order.Subscribed);
            break;
         case 3:
            this.fragment.getViewModel().setOrder(SubscriptionsPreference.Order.Updates);
            break;
         default:
            this.fragment.getViewModel().setOrder(SubscriptionsPreference.Order.Title);
            break;
      }
   }
}
