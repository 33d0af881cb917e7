/*
 * One animator update listener that forwards each frame to a static a method chosen by
 * switching_field. A value of 0 selects SwipeDismissTouchListener, 1 selects AppBarLayout, 2
 * selects ExpandCollapseAnimationHelper, and anything else selects DeterminateDrawable. The target
 * and value1 fields are cast to the types that case expects and passed along with the animator.
 */
package ui.animation2;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int switching_field;
    public final Object target;
    public final Object value1;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.switching_field) {
            case 0:
                // Casts happen on each frame, so a selector paired with objects of the wrong types
                // throws ClassCastException on the first update, not at construction.
                SwipeDismissTouchListener.a((SwipeDismissTouchListener) this.target, (ViewGroup.LayoutParams) this.value1, valueAnimator);
                return;
            case 1:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.value1, valueAnimator);
                return;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.value1, valueAnimator);
                return;
            default:
                DeterminateDrawable.a((DeterminateDrawable) this.target, (BaseProgressIndicatorSpec) this.value1, valueAnimator);
                return;
        }
    }

    /**
     * The arguments come in this order: selector, then target, then the second value.
     */
    public AnimationUpdateDispatcher(int i, Object value, Object value2) {
        this.switching_field = i;
        this.target = value;
        this.value1 = value2;
    }
}
