/*
 * Base binding for a loading row that shows either a circular progress indicator or an error
 * background, driven by one ErrorViewHolder item. Subclasses implement setItem and set view
 * visibility from the item's error. inflate resolves the layout id into the concrete class through
 * the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.comics.ErrorViewHolder;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final View backgroundView;
    /**
     * The bound item whose error value decides which views show; a null item is handled like one
     * without an error.
     */
    public ErrorViewHolder item;
    public final CircularProgressIndicator progressIndicatorView;

    public static final int layoutVersion = 0;

    /**
     * This constructor takes the root first and the binding component third.
     */
    public ProgressItemBinding(android.view.View root, android.view.View background,
                                   androidx.databinding.DataBindingComponent bindingComponent,
                                   com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator) {
        super((Object) bindingComponent, root, 0);
        this.backgroundView = background;
        this.progressIndicatorView = progressIndicator;
    }

    public abstract void setItem(ErrorViewHolder item);

    /** Inflates layout restrictions_item_loading. */
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProgressItemBinding>inflateInternal(inflater, 2131558990, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
