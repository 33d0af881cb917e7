/*
 * Abstract binding for a loading item with a circular progress indicator and a body view. Its
 * subclass receives a RecentsRefreshViewHolder through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.fragment3.RecentsRefreshViewHolder;

public abstract class ProgressIndicatorBinding extends ViewDataBinding  {

    public static final int NONE;
    /**
     * Starts as null, and nothing here assigns it.
     */
    public RecentsRefreshViewHolder viewModel;
    public final CircularProgressIndicator progressView;
    public final View bodyView;

    static {
        NONE = 0;
    }

    /**
     * The root comes first and the binding component third, and subclasses must pass arguments in
     * this order.
     */
    public ProgressIndicatorBinding(View root, View bodyView, DataBindingComponent bindingComponent
        , CircularProgressIndicator progressView
        ) {
        // With zero local fields, no observed object is tracked.
        super((Object) bindingComponent, root, 0);
        this.progressView = progressView;
        this.bodyView = bodyView;
    }

    public abstract void setViewModel(RecentsRefreshViewHolder ViewModel);

    /** Inflates layout recents_item_loading (the list footer: progress, or the retry image and text after an error). */
    public static ProgressIndicatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProgressIndicatorBinding>inflateInternal(inflater, 2131558979, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressIndicatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        // Inflates the same layout without attaching it to root. A non-null root still supplies
        // layout params.
        return inflate(inflater, root, false);
    }
}
