package ad.video;

import android.view.View;

import androidx.lifecycle.Lifecycle;

/**
 * A view that shows one ad creative: the view to attach, whether it is hidden from the user
 * (occluded) or by the ad's own behaviour, the lifecycle state of its host, and its release.
 */
public interface CreativeView {
    View getView();

    boolean getOccluded();

    boolean getAdBehaviorOccluded();

    Lifecycle.State getLifecycleState();

    void destroy();
}
