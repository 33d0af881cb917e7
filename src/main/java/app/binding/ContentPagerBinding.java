/*
 * Abstract binding for a layout with four frame containers and an included toolbar binding, plus a
 * slot for a content view model. The model reaches the binding only through the abstract setter,
 * so the subclass decides when the views are refreshed.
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

public abstract class ContentPagerBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    /**
     * Public and not final, so it starts null and stays null until something assigns it.
     */
    public comic.viewmodel.BaseViewModel mContentModel;
    public final ToolbarBinding toolbar;
    public final FrameLayout firstFrame;
    public final FrameLayout fourthFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;

    public ContentPagerBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout firstFrame,
            FrameLayout secondFrame,
            FrameLayout thirdFrame,
            FrameLayout fourthFrame,
            ToolbarBinding toolbar) {
        // Two local fields are reserved for change tracking here.
        super((Object) bindingComponent, root, 2);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.toolbar = toolbar;
    }

    public abstract void setContentModel(comic.viewmodel.BaseViewModel contentModel);

    static {
        CLASS_INIT = 0;
    }

  /** Inflates layout home_fragment. */
  @NonNull
  public static ContentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the form that takes a parent and an attach flag exists, so callers always state both,
    // even when the parent is null.
    return ViewDataBinding.<ContentPagerBinding>inflateInternal(inflater, 2131558672, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
