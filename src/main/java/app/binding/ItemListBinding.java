/*
 * Abstract binding base for a list screen. It holds an error view, a content frame, an included
 * CheckboxBinding, a RecyclerView and a SwipeRefreshLayout, plus two view models,
 * SearchTagSectionsViewModel and ExpandableViewModel. Inflation goes through inflateInternal with
 * the default DataBindingComponent, and subclasses implement the two model setters.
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

import app.flow2.SearchTagSectionsViewModel;
import app.livedata2.ExpandableViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class ItemListBinding extends ViewDataBinding {
    public static final int NONE;
    public final LdsError errorView;
    public final FrameLayout contentFrame;
    /**
     * Binding of an included layout, not a plain view.
     */
    public final CheckboxBinding contentHolder;
    public final RecyclerView recyclerView;
    /**
     * Both models start null; nothing in this class assigns them.
     */
    public SearchTagSectionsViewModel filterModel;
    public ExpandableViewModel itemModel;
    public final SwipeRefreshLayout refreshLayout;

    static {
        NONE = 0;
    }

    public ItemListBinding(DataBindingComponent bindingComponent0, View view, LdsError ldsError0, FrameLayout frameLayout0, CheckboxBinding checkboxBinding0, RecyclerView recyclerView0, SwipeRefreshLayout swipeRefreshLayout0) {
        // Seven observable fields are tracked here, against zero in the simpler frame bindings.
        super((Object) bindingComponent0, view, 7);
        this.errorView = ldsError0;
        this.contentFrame = frameLayout0;
        this.contentHolder = checkboxBinding0;
        this.recyclerView = recyclerView0;
        this.refreshLayout = swipeRefreshLayout0;
    }

    public abstract void setFilterModel(SearchTagSectionsViewModel arg1);

    public abstract void setItemModel(ExpandableViewModel arg1);

  /** Inflates layout search_result_tags_fragment. */
  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, 2131559015, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
