/*
 * Holds the title text, subtitle text and button of an inflated layout, with no bindable values.
 * The static inflate passes the layout id, the optional parent and the attach flag to the data
 * binding runtime. The runtime builds the concrete binding with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTwoTextBinding extends ViewDataBinding {
    
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView subtitleView;
    public final com.google.android.material.button.MaterialButton button;
    public static final int DEFAULT_INDEX = 0;

    public ButtonTwoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, com.google.android.material.button.MaterialButton button, com.google.android.material.textview.MaterialTextView titleView, com.google.android.material.textview.MaterialTextView subtitleView) {
        // The zero is the number of observed local fields, so nothing here is tracked for changes.
        super((Object) bindingComponent, root_, 0);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

  /** Inflates layout calendar_notice_dialog_fragment. */
  @NonNull
  public static ButtonTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ButtonTwoTextBinding>inflateInternal(inflater, 2131558483, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
