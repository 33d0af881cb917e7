/*
 * Holds a RecyclerView with title and subtitle texts and inflates their layout through the
 * library's default binding component.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public static final int NO_FLAGS = 0;

    /**
     * titleText and subtitleText share a type, so the compiler does not check their order at a
     * call site.
     */
    public RecyclerBindingBase(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView,
            MaterialTextView titleText,
            MaterialTextView subtitleText) {
        // Passes zero observed local fields, so no field-change ids are reserved.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  /** Inflates layout calendar_item. */
  @NonNull
  public static RecyclerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is optional; with attachToRoot false it only lends layout params to the inflated view.
    return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater, 2131558481, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
