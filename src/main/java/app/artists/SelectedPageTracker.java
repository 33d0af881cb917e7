/*
 * Records the most recently selected ViewPager2 page index in selectedPage, ignoring repeated and
 * negative positions.
 */
package app.artists;

import androidx.viewpager2.widget.ViewPager2;

public final class SelectedPageTracker extends ViewPager2.OnPageChangeCallback {
   public int selectedPage;

   @Override
   public final void onPageSelected(int position) {
      super.onPageSelected(position);
      if (this.selectedPage != position) {
         if (0 <= position) {
            this.selectedPage = position;
         }

      }
   }
}
