package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that ImageCardBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class ImageConstraintBinding extends ViewDataBinding {

    public final AppCompatImageView imageBackground;

    public final ConstraintLayout imageContainer;

    public ImageConstraintBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageBackground, ConstraintLayout imageContainer) {
        super((Object) bindingComponent, root, 0);
        this.imageBackground = imageBackground;
        this.imageContainer = imageContainer;
    }

  /** Inflates layout billing_banner_item. */
  @NonNull
  public static ImageConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ImageConstraintBinding>inflateInternal(inflater, 2131558447, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
