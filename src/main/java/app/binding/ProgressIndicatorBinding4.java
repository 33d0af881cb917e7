/*
 * Abstract binding with a container view and a circular progress indicator, plus a StateViewHolder
 * field that ViewModelProgressBinding writes in its setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.original.list.StateViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBinding4 extends ViewDataBinding {

    @NonNull
    public final View containerView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    public StateViewHolder mViewModel;

    /**
     * The parameter order is root, container view, component and then the progress indicator,
     * unlike the component-first order of the other bindings.
     */
    public ProgressIndicatorBinding4(View root, View containerView, DataBindingComponent bindingComponent
        , CircularProgressIndicator progressIndicator) {
        super((Object) bindingComponent, root, 0);
        this.containerView = containerView;
        this.progressIndicator = progressIndicator;
    }

    public abstract void setViewModel(@Nullable StateViewHolder viewModel);
}
