/*
 * Holds a background view, a label, a circular progress indicator, a divider and a container, and
 * inflates their layout through the library's default binding component.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public final View background;
    public final MaterialTextView label;
    public final CircularProgressIndicator progress;
    public final View divider;
    public final ConstraintLayout container;
    public static final int NO_FLAGS = 0;

    /**
     * background and divider are both plain View parameters, so swapping them at a call site
     * compiles but also swaps the fields.
     */
    public ProgressBindingBase(DataBindingComponent _bindingComponent, View _root,
            View background,
            MaterialTextView label,
            CircularProgressIndicator progress,
            View divider,
            ConstraintLayout container) {
        // Passes zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.label = label;
        this.progress = progress;
        this.divider = divider;
        this.container = container;
    }

  /** Inflates layout main_navigation_user_template_fragment. */
  @NonNull
  public static ProgressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the concrete binding the library maps to this layout id, cast to this base type.
    return ViewDataBinding.<ProgressBindingBase>inflateInternal(inflater, 2131558753, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
