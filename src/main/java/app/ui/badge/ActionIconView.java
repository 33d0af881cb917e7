/*
 * Builds an icon button for a number indicator. The icon's size follows the option's
 * IndicatorSize, its background is the GradientDrawable built by BorderedFrameLayout, and its tint
 * comes from the option's text color. Clicks go to a ClickDispatcher that is given this view, both
 * drawables and the callback dispatcher. The view starts active and shows the first drawable.
 */
package app.ui.badge;

import app.callback2.CallbackDispatcher;

import app.comment2.CommentUi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import options.IndicatorSize;
import options.NumberIndicatorOption;


public final class ActionIconView extends BorderedFrameLayout {

    public boolean active;

    public final ImageView iconView;

    /**
     * Passed as-is to CommentUi.setPaddingValues for this layout.
     */
    public static final List PADDING_VALUES = CollectionsKt.listOf(4, 8, 8, 8);

    public ActionIconView(Context context, NumberIndicatorOption numberIndicatorOption, Drawable drawable, Drawable drawable2, CallbackDispatcher callbackDispatcher) {
        super(context, numberIndicatorOption);
        this.active = true;
        ImageView imageView = new ImageView(context);
        IndicatorSize indicatorSize = numberIndicatorOption.getSize();
        int sizeDp;
        // SMALL gives a 20 dp icon and MEDIUM 24 dp; any other size throws
        // NoWhenBranchMatchedException, so a new size needs a case here.
        switch (indicatorSize) {
            case SMALL:
                sizeDp = 20;
                break;
            case MEDIUM:
                sizeDp = 24;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        int dpToPx = CommentUi.dpToPx(imageView, sizeDp);
        // Width and height are equal, so the icon is square.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx, dpToPx);
        imageView.setLayoutParams(layoutParams);
        // Reuses the drawable made in the superclass constructor, which has already run at this
        // point.
        imageView.setBackground(getBackgroundDrawable());
        int dpToPx2 = CommentUi.dpToPx(imageView, 6);
        imageView.setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        // Color.parseColor throws IllegalArgumentException if the text color string is not a
        // recognised color.
        imageView.setColorFilter(Color.parseColor(numberIndicatorOption.getTextColor()));
        imageView.setImageDrawable(drawable);
        this.iconView = imageView;
        CommentUi.setPaddingValues(this, PADDING_VALUES);
        setOnClickListener(new ClickDispatcher(this, drawable, drawable2, callbackDispatcher, 0));
        // The icon is added as a child only after its layout params, padding and tint are set.
        addView(this.iconView);
    }

    public final boolean getActive() {
        return this.active;
    }
}
