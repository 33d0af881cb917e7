package app.episodes;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * kind picks the target: touches are forwarded to a ConstraintLayout (kind 0, another version's,
 * is in TouchForwardListenerOtherVersion).
 */
public final class TouchForwardListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchForwardListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            default: {
                ((ConstraintLayout) this.target).onTouchEvent(event);
                // The layout's result is discarded. Returning false lets the touched view handle
                // the event too.
                return false;
            }
        }
    }
}
