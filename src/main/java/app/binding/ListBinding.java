/*
 * Declares the binding for a search result list screen: an error view, a container, a nested
 * footer binding, a RecyclerView and a SwipeRefreshLayout. A listener and a view model are held in
 * mutable fields and set through abstract setters that a concrete subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.collector.SearchArtistViewModel;
import app.livedata2.ExpandableViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class ListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Filled by setListener in a subclass; null until then.
     */
    public SearchArtistViewModel mListener;
    public ExpandableViewModel mViewModel;
    public final LdsError error;
    public final FrameLayout container;
    /**
     * A nested binding for an included layout rather than a plain view.
     */
    public final CheckboxBinding footer;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBinding(DataBindingComponent bindingComponent, View root
        , LdsError error
        , FrameLayout container
        , CheckboxBinding footer
        , RecyclerView recycler
        , SwipeRefreshLayout refresh
        ) {
        // Reserves seven observable field slots for the subclass's executeBindings.
        super((Object) bindingComponent, root, 7);
        this.error = error;
        this.container = container;
        this.footer = footer;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    public abstract void setListener(SearchArtistViewModel listener);

    public abstract void setViewModel(ExpandableViewModel viewModel);

  /** Inflates layout search_result_artists_fragment. */
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout with the default component and returns the binding typed as this base
    // class.
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, 2131559007, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
