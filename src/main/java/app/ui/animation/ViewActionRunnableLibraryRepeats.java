package app.ui.animation;

import android.view.View;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.material.bottomappbar.BottomAppBar;

// The codes of ViewActionRunnable that run library internals (braze's in-app message view, material's bottom app bar) and
// that no caller builds, moved here unchanged; left out of the build.
public final class ViewActionRunnableLibraryRepeats implements Runnable {
    public final int action;
    public final View view;

    public ViewActionRunnableLibraryRepeats(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        switch (this.action) {
            case 1:
                InAppMessageImmersiveBaseView.d(view);
                return;
            default:
                BottomAppBar.a(view);
                return;
        }
    }
}
