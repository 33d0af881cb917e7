package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ScrollableDetailBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class DetailBindingBase extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final CircularProgressIndicator circularProgressIndicator40;

    public final View overlay;

    public final MaterialTextView materialTextView35;

    public final MaterialTextView materialTextView34;

    public final MaterialTextView materialTextView37;

    public final MaterialTextView materialTextView36;

    public final MaterialTextView materialTextView31;

    public final MaterialTextView materialTextView30;

    public final ConstraintLayout constraintLayout19;

    public final MaterialTextView materialTextView18;

    public final MaterialTextView materialTextView17;

    public final AppCompatImageView appCompatImageView14;

    public final AppCompatImageView appCompatImageView15;

    public final ConstraintLayout footerLayout;

    public final MaterialTextView materialTextView26;

    public final ConstraintLayout constraintLayout20;

    public final MaterialTextView materialTextView23;

    public final MaterialTextView materialTextView24;

    public final MaterialTextView materialTextView25;

    public final AppCompatImageView appCompatImageView21;

    public final AppCompatImageView appCompatImageView22;

    public final MaterialTextView materialTextView10;

    public final ConstraintLayout constraintLayout9;

    public final MaterialTextView materialTextView7;

    public final ConstraintLayout contentLayout;

    public final MaterialTextView materialTextView8;

    public final MaterialTextView materialTextView6;

    public final ScrollView scrollView;

    public DetailBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton confirmButton, CircularProgressIndicator circularProgressIndicator40, View overlay, MaterialTextView materialTextView35, MaterialTextView materialTextView34, MaterialTextView materialTextView37, MaterialTextView materialTextView36, MaterialTextView materialTextView31, MaterialTextView materialTextView30, ConstraintLayout constraintLayout19, MaterialTextView materialTextView18, MaterialTextView materialTextView17, AppCompatImageView appCompatImageView14, AppCompatImageView appCompatImageView15, ConstraintLayout footerLayout, MaterialTextView materialTextView26, ConstraintLayout constraintLayout20, MaterialTextView materialTextView23, MaterialTextView materialTextView24, MaterialTextView materialTextView25, AppCompatImageView appCompatImageView21, AppCompatImageView appCompatImageView22, MaterialTextView materialTextView10, ConstraintLayout constraintLayout9, MaterialTextView materialTextView7, ConstraintLayout contentLayout, MaterialTextView materialTextView8, MaterialTextView materialTextView6, ScrollView scrollView) {
        super((Object) bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.circularProgressIndicator40 = circularProgressIndicator40;
        this.overlay = overlay;
        this.materialTextView35 = materialTextView35;
        this.materialTextView34 = materialTextView34;
        this.materialTextView37 = materialTextView37;
        this.materialTextView36 = materialTextView36;
        this.materialTextView31 = materialTextView31;
        this.materialTextView30 = materialTextView30;
        this.constraintLayout19 = constraintLayout19;
        this.materialTextView18 = materialTextView18;
        this.materialTextView17 = materialTextView17;
        this.appCompatImageView14 = appCompatImageView14;
        this.appCompatImageView15 = appCompatImageView15;
        this.footerLayout = footerLayout;
        this.materialTextView26 = materialTextView26;
        this.constraintLayout20 = constraintLayout20;
        this.materialTextView23 = materialTextView23;
        this.materialTextView24 = materialTextView24;
        this.materialTextView25 = materialTextView25;
        this.appCompatImageView21 = appCompatImageView21;
        this.appCompatImageView22 = appCompatImageView22;
        this.materialTextView10 = materialTextView10;
        this.constraintLayout9 = constraintLayout9;
        this.materialTextView7 = materialTextView7;
        this.contentLayout = contentLayout;
        this.materialTextView8 = materialTextView8;
        this.materialTextView6 = materialTextView6;
        this.scrollView = scrollView;
    }

    /** Inflates layout comic_episode_purchase_dialog_fragment. */
    public static DetailBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<DetailBindingBase>inflateInternal(inflater, 2131558544, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
