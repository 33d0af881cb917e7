package app.episodes;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EpisodeListBinding2;

/**
 * kind picks the target. 0 forwards touches to the fragment's recycler view; any other value
 * forwards them to a ConstraintLayout.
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
            case 0: {
                EpisodeListBinding2 binding = ((EpisodeListFragment3) this.target).binding;
                // With no binding or no recycler view, the touch is reported as not consumed.
                if (binding != null) {
                    RecyclerView prc = binding.recyclerView;
                    if (prc != null) {
                        return prc.onTouchEvent(event);
                    }
                }
                return false;
            }
            default: {
                ((ConstraintLayout) this.target).onTouchEvent(event);
                // The layout's result is discarded. Returning false lets the touched view handle
                // the event too.
                return false;
            }
        }
    }
}
