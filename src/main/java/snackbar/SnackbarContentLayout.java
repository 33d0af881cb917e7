/*
 * Content view for CustomSnackbar that fades itself in and out as the bar's content callback. When
 * its flag is set, it also pads its bottom above the system bars. It holds the view binding that
 * CustomSnackbar uses for the action and message, and drops that binding on detach.
 */
package snackbar;

import data.log.ComponentSnackbarBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarContentLayout extends ConstraintLayout implements BaseTransientBottomBar.ContentViewCallback {

    /**
     * Read by CustomSnackbar.setAction. It is null after the view detaches.
     */
    public ComponentSnackbarBinding binding;

    /**
     * Whether to apply the bottom inset (system bars) as bottom padding. It is turned off when an
     * anchor view is set.
     */
    public boolean applyBottomInset;

    public SnackbarContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void animateContentIn(int delay, int duration) {
        // Starting from alpha 0 makes the fade begin fully transparent, even if an earlier
        // animation stopped partway.
        setAlpha(0f);

        final ViewPropertyAnimator animator = animate().alpha(1f).setDuration(duration);
        animator.setStartDelay(delay).start();
    }

    @Override
    public final void animateContentOut(int delay, int duration) {
        setAlpha(1f);

        final ViewPropertyAnimator animator = animate().alpha(0f).setDuration(duration);
        // The view becomes GONE only once the fade finishes.
        animator.setStartDelay(delay).setStartDelay(delay).withEndAction(() -> setVisibility(View.GONE)).start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (applyBottomInset) {
            final View rootView = getRootView();

            final WindowInsetsCompat rootInsets;
            if (rootView != null) {
                rootInsets = ViewCompat.getRootWindowInsets(rootView);
            } else {
                rootInsets = null;
            }

            final int bottomInset;
            final Insets insets;

            // With no root view, no root insets or no system-bar insets, the bottom inset is 0 and
            // only the extra margin is applied.
            if (rootInsets != null && (insets = rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())) != null) {
                bottomInset = insets.bottom;
            } else {
                bottomInset = 0;
            }

            // 16dp of extra bottom padding on top of the system bar inset
            final int fabBottomMargin = (int) (16 * getResources().getDisplayMetrics().density);
            // For example, density 3.0 gives 48 px, and with a 63 px system-bar inset the bottom
            // padding becomes 111. Density 2.625 gives 42.0, which the cast turns into 42; the
            // cast truncates.
            setPadding(getPaddingStart(), getPaddingTop(), getPaddingEnd(), bottomInset + fabBottomMargin);
            // Requests a fresh insets pass after the padding change.
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the binding is dropped, later setAction calls on the bar do nothing.
        this.binding = null;
    }

}
