package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that HeaderInfoBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class HeaderInfoBindingBase extends ViewDataBinding {

    public final View view1;

    public final AppCompatImageView appCompatImageView0;

    public final AppCompatImageView appCompatImageView1;

    public final AppCompatImageView appCompatImageView2;

    public final AppCompatImageView appCompatImageView3;

    public final MaterialTextView materialTextView0;

    public final MaterialTextView materialTextView1;

    public final MaterialTextView materialTextView2;

    public final MaterialTextView materialTextView3;

    public HeaderInfoBindingBase(View view, View view1, AppCompatImageView appCompatImageView0, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, DataBindingComponent bindingComponent0, MaterialTextView materialTextView0, MaterialTextView materialTextView1, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super((Object) bindingComponent0, view, 0);
        this.view1 = view1;
        this.appCompatImageView0 = appCompatImageView0;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.materialTextView0 = materialTextView0;
        this.materialTextView1 = materialTextView1;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
    }
}
