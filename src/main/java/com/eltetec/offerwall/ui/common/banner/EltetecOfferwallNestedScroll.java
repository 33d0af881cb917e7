/*
 * Lets a scrollable first child share drag gestures with the nearest enclosing ViewPager2. On the
 * first pre-draw pass it walks up the parent chain, stores the pager it finds, and then removes
 * its own listener. Every intercepted touch event then goes through resolveParentIntercept. On
 * ACTION_DOWN that method stops ancestors from intercepting. On ACTION_MOVE, once movement passes
 * the touch slop, it hands the gesture back to the ancestors or keeps it for the child, based on
 * the drag's main axis and whether the child can still scroll that way.
 */
package com.eltetec.offerwall.ui.common.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class EltetecOfferwallNestedScroll extends FrameLayout {
    /**
     * Null until the first pre-draw pass, and stays null when no ViewPager2 ancestor exists; touch
     * handling is then skipped entirely.
     */
    private ViewPager2 pager;
    /**
     * Minimum weighted distance, in pixels, that a move must exceed before any interception
     * decision is made.
     */
    private int touchSlop = 0;
    /**
     * Coordinates of the last ACTION_DOWN in this view's space; each move is measured from them.
     */
    private float downX = 0;
    private float downY = 0;

    public EltetecOfferwallNestedScroll(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EltetecOfferwallNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EltetecOfferwallNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EltetecOfferwallNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The lookup is deferred to pre-draw so the view is attached and its parent chain is in
        // place.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Find the nearest ViewPager2 ancestor
                View target = (View) getParent();

                while (target != null && !(target instanceof ViewPager2)) {
                    target = (View) target.getParent();
                }

                pager = (ViewPager2) target;
                getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this one drawing pass; later frames draw normally
                // because the listener has already removed itself.
                return false;
            }
        });
    }

    private boolean canScrollInDirection(int orientation, float direction) {
        // Negates and truncates the direction, so -1f checks forward scrolling and a finger drag
        // of +35.7 px becomes -35, which checks scrolling toward the start.
        int sign = (int) -direction;
        // Assumes a first child exists; only that child's scrollability is consulted.
        View child = getChildAt(0);

        switch (orientation) {
            case ViewPager2.ORIENTATION_VERTICAL:
                return child.canScrollVertically(sign);
            case ViewPager2.ORIENTATION_HORIZONTAL:
                return child.canScrollHorizontally(sign);
            default:
                throw new IllegalArgumentException();
        }
    }

    private void resolveParentIntercept(MotionEvent event) {
        if (pager == null) return;

        int orientation = pager.getOrientation();
        // When the child cannot scroll either way along the pager's axis, nothing is requested and
        // the ancestors handle the gesture normally.
        if (canScrollInDirection(orientation, -1f) || canScrollInDirection(orientation, 1f)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Disable Parent touch event
                downX = event.getX();
                downY = event.getY();
                // requestDisallowInterceptTouchEvent propagates up through all ancestors, so the
                // child keeps receiving moves until a decision is made.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float motionX = event.getX() - downX;
                float motionY = event.getY() - downY;
                boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                // Movement along the pager's own axis counts half
                float scaleX = (isHorizontal ? 0.5f : 1.0f);
                float scaleY = (isHorizontal ? 1.0f : 0.5f);
                float absX = Math.abs(motionX) * scaleX;
                float absY = Math.abs(motionY) * scaleY;

                // While both weighted distances are within the slop, the earlier disallow request
                // stays in effect.
                if (absX > touchSlop || absY > touchSlop) {
                    // The two sides are equal exactly when the gesture runs across the pager's
                    // axis; such gestures are released to the ancestors.
                    if (isHorizontal == (absY > absX)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Along the pager's axis, the child keeps the gesture only while it can
                        // still scroll in the drag direction; at its edge the pager takes over.
                        if (canScrollInDirection(orientation, isHorizontal ? motionX : motionY)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only adjusts the ancestors' interception; the value returned is the FrameLayout default,
        // not a decision made here.
        resolveParentIntercept(ev);
        return super.onInterceptTouchEvent(ev);
    }

}
