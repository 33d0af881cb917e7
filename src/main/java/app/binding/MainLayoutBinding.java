/*
 * Abstract base binding for a main screen layout with a drawer, bottom navigation, a pager, a
 * frame container and a host view, kept as final fields for subclasses and callers. It observes no
 * values. Its static inflate builds the concrete binding through ViewDataBinding.inflateInternal
 * with the default binding component.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final BottomNavigationView bottomNav;

    public final DrawerLayout drawer;

    public final View hostView;

    public final FrameLayout frameContainer;

    public final ViewPager2 pager;

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNav, View hostView, DrawerLayout drawer, FrameLayout frameContainer, ViewPager2 pager) {
        // Zero local field slots, so nothing is observed through onFieldChange.
        super((Object) bindingComponent, root, 0);
        this.bottomNav = bottomNav;
        this.hostView = hostView;
        this.drawer = drawer;
        this.frameContainer = frameContainer;
        this.pager = pager;
    }

  /** Inflates layout main_activity. */
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, so a default component set there applies
    // to bindings inflated here. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, 2131558745, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
