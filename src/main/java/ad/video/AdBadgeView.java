/*
 * Builds a small bold text badge entirely in code. It wraps its text and sits 12 dp from the
 * top-left corner of a FrameLayout parent.
 */
package ad.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import app.comment2.CommentUi;

import java.util.List;

public final class AdBadgeView extends TextView {
  /**
   * Every badge shares this list, and its four values go unchanged to CommentUi.setPaddingValues.
   */
  public static final List MARGINS = CollectionsKt.listOf(new Integer[]{12, 2, 12, 2});

  public AdBadgeView(Context context) {
    super(context, null, 0);
    ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
    this.setContentDescription("label_ad_badge");
    Resources r = Resources.getSystem();
    DisplayMetrics displayMetrics = r.getDisplayMetrics();
    // Unit 1 is dp, measured with the system-wide display metrics rather than the context's, so 12
    // dp becomes 24 px at density 2.0; the cast truncates any fraction.
    int margin = (int)TypedValue.applyDimension(1, 12, displayMetrics);
    layoutParams.setMargins(margin, margin, 0, 0);
    this.setLayoutParams(layoutParams);
    this.setTypeface(null, 1);
    this.setBackgroundResource(2131230907);
    this.setTextSize(2, 12f);
    this.setTextColor(Color.parseColor("#FFB3B3B3"));
    List l = MARGINS;
    CommentUi.setPaddingValues(this, l);
  }
}
