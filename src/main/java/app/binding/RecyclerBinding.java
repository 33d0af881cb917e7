/*
 * Declares the binding for a membership settings screen with an error view, a RecyclerView and a
 * SwipeRefreshLayout, plus a MembershipViewModel2 variable set through an abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.membership.MembershipViewModel2;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Null until setViewModel runs in a subclass.
     */
    public MembershipViewModel2 mViewModel;
    public final LdsError error;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root
        , LdsError error
        , RecyclerView recycler
        , SwipeRefreshLayout refresh
        ) {
        // Reserves six observable field slots for the subclass.
        super((Object) bindingComponent, root, 6);
        this.error = error;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    public abstract void setViewModel(MembershipViewModel2 viewModel);

  /** Inflates layout membership_settings_fragment. */
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component and returns the concrete binding as this type.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, 2131558771, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
