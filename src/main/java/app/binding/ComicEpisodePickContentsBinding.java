package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

/**
 * Base binding of the layout that ProfileHeaderBinding2 binds: the views it keeps as fields and no observed fields.
 */
public abstract class ComicEpisodePickContentsBinding extends ViewDataBinding {

    public final AppCompatImageView appCompatImageView5;

    public final MaterialTextView materialTextView8;

    public final LdsButton ldsButton11;

    public final LdsButton ldsButton10;

    public final MaterialTextView materialTextView9;

    public final AppCompatImageView appCompatImageView3;

    public final AppCompatImageView appCompatImageView4;

    public final MaterialTextView materialTextView1;

    public final AppCompatImageView appCompatImageView7;

    public final AppCompatImageView appCompatImageView2;

    public final MaterialTextView materialTextView6;

    public ComicEpisodePickContentsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView5, MaterialTextView materialTextView8, LdsButton ldsButton11, LdsButton ldsButton10, MaterialTextView materialTextView9, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, MaterialTextView materialTextView1, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView6) {
        super((Object) bindingComponent, root, 0);
        this.appCompatImageView5 = appCompatImageView5;
        this.materialTextView8 = materialTextView8;
        this.ldsButton11 = ldsButton11;
        this.ldsButton10 = ldsButton10;
        this.materialTextView9 = materialTextView9;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.materialTextView1 = materialTextView1;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatImageView2 = appCompatImageView2;
        this.materialTextView6 = materialTextView6;
    }
}
