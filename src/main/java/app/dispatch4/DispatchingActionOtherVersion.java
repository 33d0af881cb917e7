package app.dispatch4;

import android.view.Window;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

// Kinds 7 and 8 of DispatchingAction, app code of another version split out verbatim: no caller constructs them
// (LdsMainBannerView has no public updateHeight/INITIAL_INDEX). Left out of the build.
/**
 * Applies one int to a target whose type depends on kind. A mismatched target is only detected by
 * ClassCastException when run, not when constructed.
 */
public final class DispatchingActionOtherVersion implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    public DispatchingActionOtherVersion(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int localValue = this.value;
        Object targetObj = this.target;
        switch (kind) {
            case 7: {
                int index = LdsMainBannerView.INITIAL_INDEX;
                LdsMainBannerView bannerView = (LdsMainBannerView) targetObj;
                bannerView.updateHeight(localValue);
                return;
            }
            case 8: {
                // Shrinks the window height to the value when the decor view is taller
                Window window = (Window) targetObj;
                if (window.getDecorView().getHeight() > localValue) {
                    android.view.WindowManager.LayoutParams params = window.getAttributes();
                    // Width is taken from the current attributes so that only the height changes.
                    window.setLayout(params.width, localValue);
                }
                return;
            }
        }
    }
}
