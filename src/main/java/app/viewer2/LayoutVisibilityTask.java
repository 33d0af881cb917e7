/*
 * Runnable that makes the ConstraintLayout visible for kind 0 and, for any other kind, sets it to
 * GONE so it takes no layout space.
 */
package app.viewer2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutVisibilityTask implements Runnable {
   public final int kind;
   public final ConstraintLayout layout;

   public LayoutVisibilityTask(ConstraintLayout layout, int kind) {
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
