/*
 * Contract for animating a new resource into a view through an adapter that exposes and replaces
 * the view's current drawable.
 */
package glide.transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface Transition2<R> {

    boolean applyTransition(R current, ViewAdapter adapter);

    interface ViewAdapter {
        /**
         * May be null when the view shows nothing yet.
         */
        @Nullable
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }
}
