/*
 * Abstract binding for a screen of five rows, each a ConstraintLayout item paired with an
 * AppCompatImageView icon. The constructor takes the views as icon-then-item pairs, first through
 * fifth, and stores each in its final field. The fields are declared in a different order, so
 * follow the constructor's parameter order. setPreference is left to subclasses, and inflate
 * builds an instance with the default component.
 */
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

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public abstract class SubscriptionsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ConstraintLayout fourthItem;

  @NonNull
  public final ConstraintLayout secondItem;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * Public and mutable; this class never writes it.
   */
  public SubscriptionsPreference mPreference;

  @NonNull
  public final ConstraintLayout thirdItem;

  @NonNull
  public final ConstraintLayout firstItem;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final ConstraintLayout fifthItem;

  @NonNull
  public final AppCompatImageView secondIcon;

  static {
    DEFAULT_FLAGS = 0;
  }

  public SubscriptionsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstIcon, ConstraintLayout firstItem, AppCompatImageView secondIcon,
      ConstraintLayout secondItem, AppCompatImageView thirdIcon, ConstraintLayout thirdItem,
      AppCompatImageView fourthIcon, ConstraintLayout fourthItem, AppCompatImageView fifthIcon,
      ConstraintLayout fifthItem) {
    // Passes 0 local fields, so the base class observes nothing for this layout.
    super((Object) _bindingComponent, _root, 0);
    // Icons and items are assigned in the same pairs as the parameters, so swapping two arguments
    // of the same type swaps rows without any error.
    this.firstIcon = firstIcon;
    this.firstItem = firstItem;
    this.secondIcon = secondIcon;
    this.secondItem = secondItem;
    this.thirdIcon = thirdIcon;
    this.thirdItem = thirdItem;
    this.fourthIcon = fourthIcon;
    this.fourthItem = fourthItem;
    this.fifthIcon = fifthIcon;
    this.fifthItem = fifthItem;
  }

  public abstract void setPreference(@Nullable SubscriptionsPreference preference);

    /** Inflates layout subscriptions_preference_fragment. */
    @NonNull
    public static SubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SubscriptionsBinding>inflateInternal(inflater, 2131559064, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
