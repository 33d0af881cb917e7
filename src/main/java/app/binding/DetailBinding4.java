package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Detail row views exposed for direct use. No data variables or observable fields are declared.
 */
public abstract class DetailBinding4 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout container;

    public final View divider;

    public final AppCompatImageView icon;

    public final AppCompatImageView badge;

    public final MaterialTextView caption;

    public final MaterialTextView subtitle;

    public final MaterialTextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order is positional and differs from both the field order and the other header
     * bindings. Swapping two views of the same type would compile yet bind the wrong ones.
     */
    public DetailBinding4(DataBindingComponent component, View view, View divider, AppCompatImageView icon, ConstraintLayout container, MaterialTextView title, AppCompatImageView badge, MaterialTextView subtitle, MaterialTextView caption) {
        super((Object) component, view, 0);
        this.divider = divider;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.badge = badge;
        this.subtitle = subtitle;
        this.caption = caption;
    }

  /** Inflates layout main_navigation_user_template_dialog_item_genre. */
  @NonNull
  public static DetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DetailBinding4>inflateInternal(inflater, 2131558751, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
