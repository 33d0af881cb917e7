/*
 * Abstract binding that gives typed access to five text views of a coin usage item, for amount,
 * cancel, platform, title and usage, with no variables or observed fields; the view instances come
 * from a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LabelsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView settingsCoinUsageItemAmount;
  @NonNull
  public final MaterialTextView settingsCoinUsageItemCancel;
  @NonNull
  public final MaterialTextView settingsCoinUsageItemPlatform;
  @NonNull
  public final MaterialTextView settingsCoinUsageItemTitle;
  @NonNull
  public final MaterialTextView settingsCoinUsageItemUsage;

  public LabelsBinding(DataBindingComponent bindingComponent,
      View root, MaterialTextView settingsCoinUsageItemAmount, MaterialTextView settingsCoinUsageItemCancel,
      MaterialTextView settingsCoinUsageItemPlatform, MaterialTextView settingsCoinUsageItemTitle, MaterialTextView settingsCoinUsageItemUsage) {
    // Zero means no observable fields are tracked, so these views change only through code that
    // holds this binding.
    super((Object) bindingComponent, root, 0);
    this.settingsCoinUsageItemAmount = settingsCoinUsageItemAmount;
    this.settingsCoinUsageItemCancel = settingsCoinUsageItemCancel;
    this.settingsCoinUsageItemPlatform = settingsCoinUsageItemPlatform;
    this.settingsCoinUsageItemTitle = settingsCoinUsageItemTitle;
    this.settingsCoinUsageItemUsage = settingsCoinUsageItemUsage;
  }

  public static final int DEFAULT_FLAGS = 0;
}
