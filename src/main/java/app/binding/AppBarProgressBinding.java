/*
 * Abstract data-binding holder for a screen with an app bar, a circular progress indicator, a
 * title text view and an included toolbar binding. A concrete subclass supplies the binding logic.
 * Callers get an instance from either inflate method, which passes the layout id and the default
 * binding component to the library, and then read the public view fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base with an app bar, progress indicator, title text and an included ToolbarBinding3.
 */
public abstract class AppBarProgressBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final AppBarLayout appBar;
    public final CircularProgressIndicator progress;
    public final MaterialTextView title;
    public final ToolbarBinding3 toolbar;

    public AppBarProgressBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar,
            CircularProgressIndicator progress,
            ToolbarBinding3 toolbar,
            MaterialTextView title) {
        // The last argument is the number of local fields the library tracks for change callbacks;
        // one slot is reserved here.
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.progress = progress;
        this.toolbar = toolbar;
        this.title = title;
    }

    static {
        CLASS_INIT = 0;
    }

  /** Inflates layout tapjoy_us_free_coin_zone_activity. */
  @NonNull
  public static AppBarProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // to a parent itself.
    return ViewDataBinding.<AppBarProgressBinding>inflateInternal(inflater, 2131559084, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated view detached, and the layout's root layout
    // parameters are not applied until it is added somewhere.
    return ViewDataBinding.<AppBarProgressBinding>inflateInternal(inflater, 2131559084, null, false, DataBindingUtil.getDefaultComponent());
  }
}
