package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.fragment3.RecentsRefreshViewHolder;

public abstract class ProgressIndicatorBinding extends ViewDataBinding  {

    public static final int NONE;
    /**
     * Not final; concrete subclasses assign it in setViewModel.
     */
    public RecentsRefreshViewHolder viewModel;
    public final CircularProgressIndicator progressView;
    public final View bodyView;

    static {
        NONE = 0;
    }

    /**
     * Here bodyView comes before bindingComponent, unlike the sibling bindings; call sites must
     * keep this order.
     */
    public ProgressIndicatorBinding(View root, View bodyView, DataBindingComponent bindingComponent
        , CircularProgressIndicator progressView
        ) {
        super((Object) bindingComponent, root, 0);
        this.progressView = progressView;
        this.bodyView = bodyView;
    }

    public abstract void setViewModel(RecentsRefreshViewHolder ViewModel);
}
