/*
 * Abstract base for a list's loading footer that holds a divider, a circular progress indicator
 * and the refresh icon, plus the RefreshViewHolder given to setModel; inflate builds the concrete
 * binding through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.comic.view.RefreshViewHolder;

public abstract class ProgressBinding10 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final View divider;

    public final CircularProgressIndicator indicator;

    /** The error icon; a tap on it retries the list (ComicAdapter's footer). */
    public final AppCompatImageView subscriptionsItemRefresh;

    /**
     * Written by setModel; a null model is allowed and ProgressBindingImpl2 treats it as having no
     * error.
     */
    public RefreshViewHolder model;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The argument order is view, divider, component, indicator, refresh icon; divider accepts any
     * View.
     */
    public ProgressBinding10(View view, View divider, DataBindingComponent component, CircularProgressIndicator indicator, AppCompatImageView subscriptionsItemRefresh) {
        super((Object) component, view, 0);
        this.indicator = indicator;
        this.divider = divider;
        this.subscriptionsItemRefresh = subscriptionsItemRefresh;
    }

    public abstract void setModel(RefreshViewHolder refreshViewHolder);

    /** Inflates layout subscriptions_item_loading. */
    @NonNull
    public static ProgressBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProgressBinding10>inflateInternal(inflater, 2131559063, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
