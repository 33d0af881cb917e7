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

    public final AppCompatImageView presentsItemAdult;

    public final MaterialTextView presentsItemCoinAmount;

    public final View presentsItemCoinAmountSpace;

    public final MaterialTextView presentsItemCoinTitle;

    public final MaterialTextView presentsItemCoinType;

    public final View presentsItemCoinTypeSpace;

    public final MaterialButton presentsItemContentAction;

    public final MaterialButton presentsItemExpiredAction;

    public final MaterialTextView presentsItemExpiredDate;

    public final ConstraintLayout presentsItemExpiredDateContainer;

    public final AppCompatImageView presentsItemImage;

    public final MaterialButton presentsItemRedeemAction;

    public final MaterialTextView presentsItemRedeemDate;

    public final ConstraintLayout presentsItemRedeemDateContainer;

    public final ConstraintLayout presentsItemRedeemProgressContainer;

    public final MaterialButton presentsItemRedeemedAction;

    public final MaterialTextView presentsItemTitle;

    public final View presentsItemTitleAction;

    public final AppCompatImageView presentsItemTitleHelp;

    public EpisodeListBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView presentsItemAdult, MaterialTextView presentsItemCoinAmount, View presentsItemCoinAmountSpace, MaterialTextView presentsItemCoinTitle, MaterialTextView presentsItemCoinType, View presentsItemCoinTypeSpace, MaterialButton presentsItemContentAction, MaterialButton presentsItemExpiredAction, MaterialTextView presentsItemExpiredDate, ConstraintLayout presentsItemExpiredDateContainer, AppCompatImageView presentsItemImage, MaterialButton presentsItemRedeemAction, MaterialTextView presentsItemRedeemDate, ConstraintLayout presentsItemRedeemDateContainer, ConstraintLayout presentsItemRedeemProgressContainer, MaterialButton presentsItemRedeemedAction, MaterialTextView presentsItemTitle, View presentsItemTitleAction, AppCompatImageView presentsItemTitleHelp) {
        super((Object) bindingComponent, root, 0);
        this.presentsItemAdult = presentsItemAdult;
        this.presentsItemCoinAmount = presentsItemCoinAmount;
        this.presentsItemCoinAmountSpace = presentsItemCoinAmountSpace;
        this.presentsItemCoinTitle = presentsItemCoinTitle;
        this.presentsItemCoinType = presentsItemCoinType;
        this.presentsItemCoinTypeSpace = presentsItemCoinTypeSpace;
        this.presentsItemContentAction = presentsItemContentAction;
        this.presentsItemExpiredAction = presentsItemExpiredAction;
        this.presentsItemExpiredDate = presentsItemExpiredDate;
        this.presentsItemExpiredDateContainer = presentsItemExpiredDateContainer;
        this.presentsItemImage = presentsItemImage;
        this.presentsItemRedeemAction = presentsItemRedeemAction;
        this.presentsItemRedeemDate = presentsItemRedeemDate;
        this.presentsItemRedeemDateContainer = presentsItemRedeemDateContainer;
        this.presentsItemRedeemProgressContainer = presentsItemRedeemProgressContainer;
        this.presentsItemRedeemedAction = presentsItemRedeemedAction;
        this.presentsItemTitle = presentsItemTitle;
        this.presentsItemTitleAction = presentsItemTitleAction;
        this.presentsItemTitleHelp = presentsItemTitleHelp;
    }

  /** Inflates layout presents_item. */
  @NonNull
  public static EpisodeListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EpisodeListBindingBase>inflateInternal(inflater, 2131558947, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
