/*
 * Holds the views of a screen with an app bar, an LdsBeltaTor, a coordinator, a content frame and
 * a tab strip, each in a final field assigned once by the constructor, and offers a static inflate
 * that builds the binding for its layout resource. The class is abstract, so inflate returns
 * whatever concrete subclass the data binding library maps to that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

public abstract class AppBarTabBinding extends ViewDataBinding {
    public static final int STATIC_INIT_FLAG;
    public final AppBarLayout appBar;
    public final LdsBeltaTor beltaTor;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout contentFrame;
    public final TabLayout tabLayout;

    static {
        STATIC_INIT_FLAG = 0;
    }

    public AppBarTabBinding(DataBindingComponent component, View view, AppBarLayout appBar, LdsBeltaTor beltaTor, CoordinatorLayout coordinatorLayout, FrameLayout contentFrame, TabLayout tabLayout) {
        // Passing 0 local fields tells ViewDataBinding that this binding observes no observable
        // fields or flows.
        super((Object) component, view, 0);
        this.appBar = appBar;
        this.beltaTor = beltaTor;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
    }

  /** Inflates layout presents_container_fragment. */
  @NonNull
  public static AppBarTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default DataBindingComponent; when attachToRoot is true the inflated view
    // is added to root.
    return ViewDataBinding.<AppBarTabBinding>inflateInternal(inflater, 2131558945, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
