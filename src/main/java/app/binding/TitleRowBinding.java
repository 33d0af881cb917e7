package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding that holds the four views of a title row and declares no variables.
 */
public abstract class TitleRowBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    public TitleRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull ConstraintLayout rootLayout,
                              @NonNull AppCompatImageView iconView,
                              @NonNull MaterialTextView titleView,
                              @NonNull MaterialTextView subtitleView) {
        // Zero local field slots, so this binding observes no LiveData or observable fields.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

  /** Inflates layout payment_method_item. */
  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TitleRowBinding>inflateInternal(inflater, 2131558841, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
