/*
 * PopupWindow subclass that only passes its content view, size and focusability to the PopupWindow
 * constructor.
 */
package app.viewer2;

import android.view.View;
import android.widget.PopupWindow;

public final class FixedPopupWindow extends PopupWindow {
   public FixedPopupWindow(View contentView, int width, int height, boolean focusable) {
      super(contentView, width, height, focusable);
   }
}
