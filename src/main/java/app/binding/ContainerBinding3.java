/*
 * Abstract binding that holds a container layout, an included error binding and an included
 * loading binding, plus a public view-model field. The base class reserves five observable-field
 * slots for it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home6.ArtistListViewModel;

public abstract class ContainerBinding3 extends ViewDataBinding {
    @Nullable
    public final ConstraintLayout container;

    @Nullable
    public final LdsErrorBinding error;

    @Nullable
    public final SelectionStateBinding loading;

    /**
     * Null until something assigns it, because nothing in this class writes the field.
     */
    public ArtistListViewModel viewModel;

    public ContainerBinding3(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
                                @Nullable ConstraintLayout container,
                                @Nullable LdsErrorBinding error,
                                @Nullable SelectionStateBinding loading) {
        // The 5 is the local observable-field count that ViewDataBinding keeps slots for in this
        // binding.
        super((Object) bindingComponent, root, 5);

        this.container = container;
        this.error = error;
        this.loading = loading;
    }
}
