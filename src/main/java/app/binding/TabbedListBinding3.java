/*
 * Abstract binding for a tabbed, refreshable list screen with a toolbar, a TabLayout, an LdsError
 * view and an included loading-indicator binding. Subclasses pass the views to the constructor,
 * which keeps them in final fields, and implement setViewModel. Unlike the other abstract bindings
 * here, this class offers no inflate method, so instances come only from subclass construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coin.CoinPurchaseViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class TabbedListBinding3 extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final LdsError errorView;

  @NonNull
  public final SelectionStateBinding loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Nullable and public; nothing in this class assigns it.
   */
  @Nullable public CoinPurchaseViewModel viewModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  public TabbedListBinding3(DataBindingComponent _bindingComponent, View _root,
      LdsError errorView, SelectionStateBinding loadingIndicator, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout, MaterialToolbar toolbar) {
    // Passes 6 as the library's count of locally observed fields.
    super((Object) _bindingComponent, _root, 6);
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CoinPurchaseViewModel viewModel);
}
