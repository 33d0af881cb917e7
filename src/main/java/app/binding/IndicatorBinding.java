/*
 * Abstract binding for a loading item with a container view and a CircularProgressIndicator, plus
 * a MembershipFooterViewHolder variable that subclasses must accept through setViewHolder. The
 * static inflate builds it with the default component.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.membership2.MembershipFooterViewHolder;

public abstract class IndicatorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public MembershipFooterViewHolder viewHolder;
    public final View container;
    public final CircularProgressIndicator indicator;

    /**
     * The parameter order differs from the other bindings: the root view comes first, then the
     * container view, then the component and the indicator.
     */
    public IndicatorBinding(View view, View view2, DataBindingComponent component, CircularProgressIndicator circularProgressIndicator) {
        super((Object) component, view, 0);
        this.container = view2;
        this.indicator = circularProgressIndicator;
    }

    public abstract void setViewHolder(MembershipFooterViewHolder viewHolder);

  /** Inflates layout membership_settings_item_loading. */
  @NonNull
  public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IndicatorBinding>inflateInternal(inflater, 2131558774, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
