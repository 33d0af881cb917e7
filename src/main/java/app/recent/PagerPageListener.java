/*
 * ViewPager2 page callback that sets the container fragment's view model filter to the authority
 * of the tab at the selected position.
 */
package app.recent;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {
   public final RecentOriginalContainerFragment fragment;
   /**
    * Starts at -1 so the first selection, even of page 0, is applied; selecting the current page
    * again changes nothing.
    */
   public int lastPosition = -1;

   public PagerPageListener(RecentOriginalContainerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageSelected(int position) {
      super.onPageSelected(position);
      int previous = this.lastPosition;
      if (previous != position && position >= 0) {
         this.lastPosition = position;
         RecentOriginalContainerFragment container = this.fragment;
         container.getViewModel().setAuthorityFilter(container.getTabs().get(position).getAuthority());
      }

   }
}
