/*
 * Abstract base for a screen made of a scroll view, an error view, a swipe refresh layout and a
 * product view, plus a public view model field. The parent constructor reserves five
 * observed-field slots for a subclass to register. inflate returns whatever concrete binding the
 * data binding library creates for the layout id with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.browse.viewmodel.FreeViewModel;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;

public abstract class ProductListBinding extends ViewDataBinding {

    public static final int NONE;
    public FreeViewModel viewModel;
    public final NestedScrollView scrollView;
    public final LdsError errorView;
    public final SwipeRefreshLayout refreshLayout;
    public final AllProductView productView;

    static {
        NONE = 0;
    }

    public ProductListBinding(DataBindingComponent dataBindingComponent, View view, NestedScrollView nestedScrollView, LdsError ldsError, SwipeRefreshLayout swipeRefreshLayout, AllProductView allProductView) {
        // The 5 sizes the parent's observed-field table, so a subclass can register fields with
        // ids 0 to 4.
        super((Object) dataBindingComponent, view, 5);
        this.scrollView = nestedScrollView;
        this.errorView = ldsError;
        this.refreshLayout = swipeRefreshLayout;
        this.productView = allProductView;
    }

    public abstract void setViewModel(FreeViewModel freeViewModel);

  /** Inflates layout free_contents_fragment. */
  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is handed on unchanged, and the result is cast to this abstract type.
    return ViewDataBinding.<ProductListBinding>inflateInternal(inflater, 2131558655, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
