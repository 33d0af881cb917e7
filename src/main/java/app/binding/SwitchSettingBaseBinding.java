/*
 * Holds typed references to a row's container, switch, divider, title, subtitle and action view
 * for a concrete binding to fill in. It has no expressions or variables of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchSettingBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final View container;

  @NonNull public final SwitchMaterial switchToggle;

  @NonNull public final View divider;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final MaterialTextView subtitleText;

  @NonNull public final View actionView;

  static {
    // Because the value is assigned in a static block, DEFAULT_VALUE is not a compile-time
    // constant and callers do not inline it.
    DEFAULT_VALUE = 0;
  }

  public SwitchSettingBaseBinding(DataBindingComponent bindingComponent, View root,
      View container, SwitchMaterial switchToggle, View divider, MaterialTextView titleText,
      MaterialTextView subtitleText, View actionView) {
    // Zero local observable fields, so this base registers no listeners.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.switchToggle = switchToggle;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
  }
}
