/*
 * Runnable that shows the app bar for kind 0 and, for any other kind, sets it to GONE so it takes
 * no layout space.
 */
package app.viewer2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarVisibilityTask implements Runnable {
   public final int kind;
   public final AppBarLayout layout;

   public AppBarVisibilityTask(AppBarLayout layout, int kind) {
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.layout.setVisibility(View.VISIBLE);
            break;
         default:
            this.layout.setVisibility(View.GONE);
      }

   }
}
