/*
 * Abstract data-binding base for a filter panel: it keeps final references to the panel's views,
 * which a concrete subclass passes in, and a bindable view-model field that the subclass fills
 * through setFilterViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.empty.CoinProductItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChipFilterBinding extends ViewDataBinding {

  /**
   * Holds the value given to setFilterViewModel, which may be null, as the setter's parameter
   * allows.
   */
  @Bindable
  public CoinProductItem mFilterViewModel;
  @NonNull
  public final View topSpacer;
  @NonNull
  public final View bottomSpacer;
  @NonNull
  public final MaterialButton applyButton;
  @NonNull
  public final MaterialButton resetButton;
  @NonNull
  public final ChipGroup sortChips;
  @NonNull
  public final ChipGroup filterChips;
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final MaterialTextView subtitleText;

  public ChipFilterBinding(DataBindingComponent bindingComponent,
      View root, View topSpacer, View bottomSpacer, MaterialButton applyButton,
      MaterialButton resetButton, ChipGroup sortChips, ChipGroup filterChips,
      MaterialTextView titleText, MaterialTextView subtitleText) {
    // The 2 tells ViewDataBinding how many observable fields this binding may register listeners
    // for.
    super((Object) bindingComponent, root, 2);
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.sortChips = sortChips;
    this.filterChips = filterChips;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Each concrete subclass implements this; passing null clears the model.
   */
  public abstract void setFilterViewModel(@Nullable CoinProductItem filterViewModel);

  public static final int DEFAULT_FLAGS = 0;
}
