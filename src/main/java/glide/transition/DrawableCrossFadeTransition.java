/*
 * Fades from the drawable the view adapter currently shows to the new one. Both are wrapped in a
 * TransitionDrawable, which is started for the stored duration and installed on the adapter.
 */
package glide.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class DrawableCrossFadeTransition implements Transition2<Drawable> {

    private final int duration;
    private final boolean crossFade;

    public DrawableCrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean applyTransition(Drawable current, ViewAdapter adapter) {
        Drawable previous = adapter.getDrawable();
        // With nothing shown yet, a transparent drawable becomes the starting layer, so the new
        // image fades in from empty.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable result = new TransitionDrawable(new Drawable[]{
                previous, current});

        // With cross fade off, the first layer stays drawn under the second one as it fades in.
        result.setCrossFadeEnabled(crossFade);
        result.startTransition(duration);
        adapter.setDrawable(result);
        // True reports that the adapter's drawable was replaced.
        return true;
    }
}
