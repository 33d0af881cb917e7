package app.callbacks;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

/**
 * Kind 0 of NavigationClickListener, split out: a copy of Braze's in-app message view click step
 * (it calls the library's synthetic DefaultInAppMessageViewWrapper.l). No caller constructs it.
 */
public final class NavigationClickListenerLibraryRepeats implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DefaultInAppMessageViewWrapper.l(view);
    }
}
