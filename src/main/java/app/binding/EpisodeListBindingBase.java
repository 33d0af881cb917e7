package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that EpisodeListBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class EpisodeListBindingBase extends ViewDataBinding {

    public final AppCompatImageView episodeThumbnail;

    public final MaterialTextView episodeNumberInitialText;

    public final View episodeThumbnailAlpha;

    public final MaterialTextView episodeNameInitialText;

    public final MaterialTextView episodeNumberText;

    public final View tapDivider;

    public final MaterialButton purchaseButton;

    public final MaterialButton menu;

    public final MaterialTextView episodeNewText;

    public final ConstraintLayout episodeLocked;

    public final AppCompatImageView episodeBottomThumbnail;

    public final MaterialButton menuSelection;

    public final MaterialTextView menuSelectionValue;

    public final ConstraintLayout episodeBottomRow;

    public final ConstraintLayout episodeBottomThumbnailContainer;

    public final MaterialButton episodeBottomNumber;

    public final MaterialTextView episodeBottomName;

    public final View episodeBottomThumbnailAlpha;

    public final AppCompatImageView episodeBottomLocked;

    public EpisodeListBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView episodeThumbnail, MaterialTextView episodeNumberInitialText, View episodeThumbnailAlpha, MaterialTextView episodeNameInitialText, MaterialTextView episodeNumberText, View tapDivider, MaterialButton purchaseButton, MaterialButton menu, MaterialTextView episodeNewText, ConstraintLayout episodeLocked, AppCompatImageView episodeBottomThumbnail, MaterialButton menuSelection, MaterialTextView menuSelectionValue, ConstraintLayout episodeBottomRow, ConstraintLayout episodeBottomThumbnailContainer, MaterialButton episodeBottomNumber, MaterialTextView episodeBottomName, View episodeBottomThumbnailAlpha, AppCompatImageView episodeBottomLocked) {
        super((Object) bindingComponent, root, 0);
        this.episodeThumbnail = episodeThumbnail;
        this.episodeNumberInitialText = episodeNumberInitialText;
        this.episodeThumbnailAlpha = episodeThumbnailAlpha;
        this.episodeNameInitialText = episodeNameInitialText;
        this.episodeNumberText = episodeNumberText;
        this.tapDivider = tapDivider;
        this.purchaseButton = purchaseButton;
        this.menu = menu;
        this.episodeNewText = episodeNewText;
        this.episodeLocked = episodeLocked;
        this.episodeBottomThumbnail = episodeBottomThumbnail;
        this.menuSelection = menuSelection;
        this.menuSelectionValue = menuSelectionValue;
        this.episodeBottomRow = episodeBottomRow;
        this.episodeBottomThumbnailContainer = episodeBottomThumbnailContainer;
        this.episodeBottomNumber = episodeBottomNumber;
        this.episodeBottomName = episodeBottomName;
        this.episodeBottomThumbnailAlpha = episodeBottomThumbnailAlpha;
        this.episodeBottomLocked = episodeBottomLocked;
    }

  /** Inflates layout presents_item. */
  @NonNull
  public static EpisodeListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EpisodeListBindingBase>inflateInternal(inflater, 2131558947, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
