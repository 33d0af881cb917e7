package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.DownloadButton;

/**
 * Base binding of the layout that DownloadButtonBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class DownloadBaseBinding extends ViewDataBinding {

    public final DownloadButton downloadButton5;

    public final ConstraintLayout constraintLayout0;

    public final MaterialTextView materialTextView9;

    public final ConstraintLayout constraintLayout7;

    public final MaterialTextView materialTextView8;

    public final ConstraintLayout constraintLayout1;

    public final MaterialTextView materialTextView6;

    public final AppCompatImageView appCompatImageView2;

    public final LinearLayout linearLayout4;

    public DownloadBaseBinding(DataBindingComponent bindingComponent, View root, DownloadButton downloadButton5, ConstraintLayout constraintLayout0, MaterialTextView materialTextView9, ConstraintLayout constraintLayout7, MaterialTextView materialTextView8, ConstraintLayout constraintLayout1, MaterialTextView materialTextView6, AppCompatImageView appCompatImageView2, LinearLayout linearLayout4) {
        super((Object) bindingComponent, root, 0);
        this.downloadButton5 = downloadButton5;
        this.constraintLayout0 = constraintLayout0;
        this.materialTextView9 = materialTextView9;
        this.constraintLayout7 = constraintLayout7;
        this.materialTextView8 = materialTextView8;
        this.constraintLayout1 = constraintLayout1;
        this.materialTextView6 = materialTextView6;
        this.appCompatImageView2 = appCompatImageView2;
        this.linearLayout4 = linearLayout4;
    }
}
