/*
 * Abstract binding for a screen with a toolbar, a tab layout and a ViewPager2, an included
 * ConstraintBinding header, an LdsError view and two ConstraintLayouts. Subclasses supply every
 * view through the constructor, and the static inflate builds it through inflateInternal with the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class MainBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintBinding headerBinding;
    public final LdsError errorView;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabs;
    public final ConstraintLayout bottomLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;

    public MainBinding(DataBindingComponent component, View view, ConstraintBinding constraintBinding, LdsError ldsError, ConstraintLayout constraintLayout, TabLayout tabLayout, ConstraintLayout constraintLayout2, MaterialToolbar materialToolbar, ViewPager2 viewPager2) {
        // Reserves one observable slot by passing 1 to the base constructor, where the
        // single-frame bindings pass 0.
        super((Object) component, view, 1);
        this.headerBinding = constraintBinding;
        this.errorView = ldsError;
        this.contentLayout = constraintLayout;
        this.tabs = tabLayout;
        this.bottomLayout = constraintLayout2;
        this.toolbar = materialToolbar;
        this.pager = viewPager2;
    }

  /** Inflates layout tag_search_container_fragment. */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding typed as MainBinding.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, 2131559072, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
