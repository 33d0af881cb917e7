/*
 * Abstract binding whose only member is an included SelectionStateBinding. It asks the base class
 * for one local observable-field slot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * @see SelectionStateBinding
 */
public abstract class LoadingIndicatorHolderBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;

    @NonNull
    public final SelectionStateBinding loadingBinding;

    public LoadingIndicatorHolderBinding(@Nullable DataBindingComponent component, @NonNull View root, @Nullable SelectionStateBinding loadingBinding) {
        // The 1 is the local-field count, so ViewDataBinding keeps one observable slot for this
        // binding.
        super((Object) component, root, 1);
        this.loadingBinding = loadingBinding;
    }
}
