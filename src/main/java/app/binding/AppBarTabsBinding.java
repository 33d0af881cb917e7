/*
 * Abstract binding base that keeps references to an app bar, a belta tor, a coordinator, a tab
 * strip and a pager, and offers a static inflate that builds a concrete binding from one layout
 * resource. Subclasses supply the binding logic; this class declares no observable local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

public abstract class AppBarTabsBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;
   public final AppBarLayout appBar;
   public final LdsBeltaTor beltaTor;
   public final CoordinatorLayout coordinator;
   public final TabLayout tabs;
   public final ViewPager2 pager;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   /**
    * Passes 0 as the local-field count to ViewDataBinding, matching LOCAL_FIELD_COUNT, so no
    * LiveData or observable slots are reserved; the five views are stored exactly as given, so
    * callers must pass views already found under root.
    */
   public AppBarTabsBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LdsBeltaTor beltaTor, CoordinatorLayout coordinator, TabLayout tabs, ViewPager2 pager) {
      super((Object) bindingComponent, root, 0);
      this.appBar = appBar;
      this.beltaTor = beltaTor;
      this.coordinator = coordinator;
      this.tabs = tabs;
      this.pager = pager;
   }

  /** Inflates layout library_container_fragment. */
  @NonNull
  public static AppBarTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AppBarTabsBinding>inflateInternal(inflater, 2131558735, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
