package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.comics.R;

/**
 * View binding of comic_episode_lorvarix_pass_popup, the pass popup the viewer shows under its app
 * bar (app.viewer2.EpisodeViewerFragment.showPassPopup): the screen reads only the root.
 */
public final class PassPopupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PassPopupBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PassPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent: the popup window takes the measured size of the root.
        return new PassPopupBinding(inflater.inflate(R.layout.comic_episode_lorvarix_pass_popup, null, false));
    }
}
