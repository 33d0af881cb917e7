package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ProfileContentBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class CoinProductGroupBinding extends ViewDataBinding {

    public final View divider;

    public final MaterialTextView titleText;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final MaterialTextView subtitleText;

    public final MaterialTextView descriptionText;

    public final MaterialTextView labelText;

    public final ChipGroup chipGroup;

    public final FrameLayout frameLayout;

    public final MaterialTextView countText;

    public final MaterialTextView sortText;

    public final MaterialTextView gradeText;

    public final ConstraintLayout footerLayout;

    public CoinProductGroupBinding(DataBindingComponent bindingComponent, View root, View divider, MaterialTextView titleText, ConstraintLayout contentLayout, AppCompatImageView iconImage, MaterialTextView subtitleText, MaterialTextView descriptionText, MaterialTextView labelText, ChipGroup chipGroup, FrameLayout frameLayout, MaterialTextView countText, MaterialTextView sortText, MaterialTextView gradeText, ConstraintLayout footerLayout) {
        super((Object) bindingComponent, root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.chipGroup = chipGroup;
        this.frameLayout = frameLayout;
        this.countText = countText;
        this.sortText = sortText;
        this.gradeText = gradeText;
        this.footerLayout = footerLayout;
    }

  /** Inflates layout billing_coin_product_group_item. */
  @NonNull
  public static CoinProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CoinProductGroupBinding>inflateInternal(inflater, 2131558450, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
