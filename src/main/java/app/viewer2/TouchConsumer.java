package app.viewer2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Because onTouch returns true, the view's own click and long-click handling never runs.
 */
public final class TouchConsumer implements View.OnTouchListener {
   // Swallows every touch so nothing underneath receives it.
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
