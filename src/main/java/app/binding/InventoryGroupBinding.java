/*
 * Abstract binding for a screen with a title text, a container, a banner RecyclerView and an
 * InventoryGroupView, plus a static inflate that returns the binding registered for its layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.inventory.manual.InventoryGroupView;

public abstract class InventoryGroupBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView booksHomeUndefinedComicTitle;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView rvBannerGroup;

    @NonNull
    public final InventoryGroupView rvInventoryGroup;


    public InventoryGroupBinding(DataBindingComponent bindingComponent, View root
        , MaterialTextView booksHomeUndefinedComicTitle, ConstraintLayout container, RecyclerView rvBannerGroup
        , InventoryGroupView rvInventoryGroup) {
        // No local fields are observed, so a subclass has no onFieldChange dispatch to make.
        super((Object) bindingComponent, root, 0);
        this.booksHomeUndefinedComicTitle = booksHomeUndefinedComicTitle;
        this.container = container;
        this.rvBannerGroup = rvBannerGroup;
        this.rvInventoryGroup = rvInventoryGroup;
    }

  /** Inflates layout books_home_undefined_comic_fragment. */
  @NonNull
  public static InventoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout given by its resource id with the default component and
    // returns the binding the library maps to that layout, cast to this type.
    return ViewDataBinding.<InventoryGroupBinding>inflateInternal(inflater, 2131558468, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
