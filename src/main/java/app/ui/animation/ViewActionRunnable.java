package app.ui.animation;

import android.view.View;


/**
 * Deferred view action chosen by code. 0 hides the view and resets alpha and scale to 1; 2 only
 * hides it. Codes 1 and any other went to library helpers; no caller builds them, and they are in
 * ViewActionRunnableLibraryRepeats.
 */
public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final View view;

    public ViewActionRunnable(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        switch (this.action) {
            case 0:
                // Alpha and scale are reset so the next show starts at full
                // opacity and size.
                view.setVisibility(View.GONE);
                view.setAlpha(1.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
        }
    }
}
