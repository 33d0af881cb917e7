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
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that PageContentBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class FragmentGenreDetailBinding extends ViewDataBinding {

    public final AppCompatImageView card1Image1;

    public final ConstraintLayout card1Layout;

    public final AppCompatImageView card1Image3;

    public final ConstraintLayout container;

    public final View card4Image3;

    public final AppCompatImageView card4Image2;

    public final ConstraintLayout messagePanel;

    public final AppCompatImageView buttonImage;

    public final ConstraintLayout buttonLayout;

    public final MaterialTextView primaryText1;

    public final MaterialTextView primaryText3;

    public final MaterialTextView secondaryText1;

    public final MaterialTextView secondaryText3;

    public FragmentGenreDetailBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView card1Image1, ConstraintLayout card1Layout, AppCompatImageView card1Image3, ConstraintLayout container, View card4Image3, AppCompatImageView card4Image2, ConstraintLayout messagePanel, AppCompatImageView buttonImage, ConstraintLayout buttonLayout, MaterialTextView primaryText1, MaterialTextView primaryText3, MaterialTextView secondaryText1, MaterialTextView secondaryText3) {
        super((Object) bindingComponent, root, 0);
        this.card1Image1 = card1Image1;
        this.card1Layout = card1Layout;
        this.card1Image3 = card1Image3;
        this.container = container;
        this.card4Image3 = card4Image3;
        this.card4Image2 = card4Image2;
        this.messagePanel = messagePanel;
        this.buttonImage = buttonImage;
        this.buttonLayout = buttonLayout;
        this.primaryText1 = primaryText1;
        this.primaryText3 = primaryText3;
        this.secondaryText1 = secondaryText1;
        this.secondaryText3 = secondaryText3;
    }

  /** Inflates layout genre_detail_preference_dialog_fragment. */
  @NonNull
  public static FragmentGenreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentGenreDetailBinding>inflateInternal(inflater, 2131558666, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGenreDetailBinding>inflateInternal(inflater, 2131558666, null, false, DataBindingUtil.getDefaultComponent());
  }
}
