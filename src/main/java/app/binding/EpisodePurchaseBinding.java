package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ProductDetailBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class EpisodePurchaseBinding extends ViewDataBinding {

    public final MaterialButton materialButton25;

    public final CircularProgressIndicator circularProgressIndicator26;

    public final View view18;

    public final MaterialTextView materialTextView23;

    public final MaterialTextView materialTextView22;

    public final MaterialTextView materialTextView17;

    public final MaterialTextView materialTextView16;

    public final AppCompatImageView appCompatImageView14;

    public final MaterialTextView materialTextView10;

    public final ConstraintLayout constraintLayout9;

    public final MaterialTextView materialTextView7;

    public final ConstraintLayout constraintLayout4;

    public final MaterialTextView materialTextView8;

    public final MaterialTextView materialTextView6;

    public final ScrollView scrollView2;

    public final MaterialTextView materialTextView1;

    // EpisodePurchaseDialog2's own views of comic_episodes_purchase_dialog_fragment.
    public final MaterialTextView messageText;

    public final View paymentView;

    public final View paymentInfoView;

    public EpisodePurchaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton25, CircularProgressIndicator circularProgressIndicator26, View view18, MaterialTextView materialTextView23, MaterialTextView materialTextView22, MaterialTextView materialTextView17, MaterialTextView materialTextView16, AppCompatImageView appCompatImageView14, MaterialTextView materialTextView10, ConstraintLayout constraintLayout9, MaterialTextView materialTextView7, ConstraintLayout constraintLayout4, MaterialTextView materialTextView8, MaterialTextView materialTextView6, ScrollView scrollView2, MaterialTextView materialTextView1, MaterialTextView messageText, View paymentView, View paymentInfoView) {
        super((Object) bindingComponent, root, 0);
        this.materialButton25 = materialButton25;
        this.circularProgressIndicator26 = circularProgressIndicator26;
        this.view18 = view18;
        this.materialTextView23 = materialTextView23;
        this.materialTextView22 = materialTextView22;
        this.materialTextView17 = materialTextView17;
        this.materialTextView16 = materialTextView16;
        this.appCompatImageView14 = appCompatImageView14;
        this.materialTextView10 = materialTextView10;
        this.constraintLayout9 = constraintLayout9;
        this.materialTextView7 = materialTextView7;
        this.constraintLayout4 = constraintLayout4;
        this.materialTextView8 = materialTextView8;
        this.materialTextView6 = materialTextView6;
        this.scrollView2 = scrollView2;
        this.materialTextView1 = materialTextView1;
        this.messageText = messageText;
        this.paymentView = paymentView;
        this.paymentInfoView = paymentInfoView;
    }

    /** Inflates layout comic_episodes_purchase_dialog_fragment. */
    public static EpisodePurchaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<EpisodePurchaseBinding>inflateInternal(inflater, 2131558565, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
