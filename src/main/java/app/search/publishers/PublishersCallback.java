/*
 * Routes SearchResultPublishersFragment events through one Function1 chosen by kind: 0 refreshes
 * for a non-empty query, 1 posts a non-empty query into the view model's sectionsState, 2 drives
 * the swipe-refresh spinner, and any other kind refreshes on a Boolean once a query is set. Every
 * branch returns Unit.
 */
package app.search.publishers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding4;
import app.calendar.sync.SearchPublisherViewModel;
import app.util4.AppUtils;

import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PublishersCallback implements Function1 {
   public final SearchResultPublishersFragment fragment;
   public final int kind;

   public PublishersCallback(SearchResultPublishersFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast by kind, String for 0 and 1 and Boolean otherwise, so a value of the
      // wrong type throws ClassCastException.
      switch (this.kind) {
         case 0: {
            String text = (String)value;
            // Example: a null or empty string such as "" skips the refresh.
            if (text != null && text.length() != 0) {
               SearchResultPublishersFragment fragment = this.fragment;
               // Refreshes with false and the shared view model's current expanded value.
               fragment.getViewModel().refresh(false, fragment.getSharedViewModel().getExpanded().getValue());
            }
            break;
         }
         case 1: {
            String text = (String)value;
            if (text != null && text.length() != 0) {
               SearchPublisherViewModel publisherViewModels = this.fragment.getViewModel();
               AppUtils.postIfChanged(publisherViewModels.sectionsState, text);
            }
            break;
         }
         case 2: {
            Boolean refresh = (Boolean)value;
            RefreshListBinding4 binding = this.fragment.binding;
            // A null binding or refresh layout skips the spinner update.
            if (binding != null) {
               SwipeRefreshLayout refreshLayout = binding.refreshLayout;
               if (refreshLayout != null) {
                  refreshLayout.setRefreshing(refresh);
               }
            }
            break;
         }
         default: {
            Boolean rentalType = (Boolean)value;
            // A null value skips the refresh, and so does the one a new view gets before its query
            // (kind 0 refreshes for that query once). A later true or false refreshes as kind 0.
            if (rentalType != null && this.fragment.getViewModel().sectionsState.getValue() != null) {
               SearchResultPublishersFragment fragment = this.fragment;
               fragment.getViewModel().refresh(false, fragment.getSharedViewModel().getExpanded().getValue());
            }
         }
      }
      return Unit.INSTANCE;
   }
}
