/*
 * Hides a ConstraintLayout and an image view, either at once or after fading the layout out. Mode
 * 0, and any mode other than 1 and 2, animates the layout's alpha to zero. It then schedules a new
 * runnable as the end action, and that runnable sets both views GONE.
 */
package app.comic.viewer;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FadeOutRunnable implements Runnable {
    public final int mode;
    public final ConstraintLayout layout;
    public final AppCompatImageView view;

    public FadeOutRunnable(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, int mode) {
        this.mode = mode;
        this.layout = constraintLayout;
        this.view = appCompatImageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConstraintLayout constraintLayout;
        switch (this.mode) {
            case 0:
                ConstraintLayout constraintLayout2 = this.layout;
                // Only the layout fades; the image view stays fully visible until the end action
                // hides it together with the layout.
                constraintLayout2.animate().alpha(0.0f).withEndAction(new FadeOutRunnable(this.view, constraintLayout2, 1));
                break;
            case 1:
                // Modes 1 and 2 both hide both views.
                this.view.setVisibility(View.GONE);
                constraintLayout = this.layout;
                constraintLayout.setVisibility(View.GONE);
                break;
            case 2:
                this.view.setVisibility(View.GONE);
                constraintLayout = this.layout;
                constraintLayout.setVisibility(View.GONE);
                break;
            // Same fade as mode 0 but chained to mode 2, which hides the views the same way.
            default:
                ConstraintLayout constraintLayout3 = this.layout;
                constraintLayout3.animate().alpha(0.0f).withEndAction(new FadeOutRunnable(this.view, constraintLayout3, 2));
                break;
        }
    }

    /**
     * Takes the view first, so end actions can be built with either argument order; both
     * constructors fill the same three fields.
     */
    public FadeOutRunnable(AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, int mode) {
        this.mode = mode;
        this.view = appCompatImageView;
        this.layout = constraintLayout;
    }
}
