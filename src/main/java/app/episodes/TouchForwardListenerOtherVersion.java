package app.episodes;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EpisodeListBinding2;

/**
 * Kind 0 of TouchForwardListener, moved here verbatim: nothing constructs it, and it casts to
 * EpisodeListFragment3, another version that nothing opens. Left out of the build.
 */
public final class TouchForwardListenerOtherVersion implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchForwardListenerOtherVersion(Object target, int kind) {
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
            default:
                return false;
        }
    }
}
