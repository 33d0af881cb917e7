package app.product;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the load-state footer row (R.layout.product_load_state_footer) that
 * LoadStateFooterAdapter shows: the retry button and the progress indicator.
 */
public final class LoadStateFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View retryButton;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    public LoadStateFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View retryButton,
                                  @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
