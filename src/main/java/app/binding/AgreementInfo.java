package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that DialogBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class AgreementInfo extends ViewDataBinding {

    public final View divider;

    public final AppCompatImageView image;

    public final MaterialButton button;

    public final MaterialButton button1;

    public final MaterialTextView text;

    public final AppCompatImageView image1;

    public final MaterialTextView text1;

    public final MaterialTextView text2;

    public AgreementInfo(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView image, MaterialButton button, MaterialButton button1, MaterialTextView text, AppCompatImageView image1, MaterialTextView text1, MaterialTextView text2) {
        super((Object) bindingComponent, root, 0);
        this.divider = divider;
        this.image = image;
        this.button = button;
        this.button1 = button1;
        this.text = text;
        this.image1 = image1;
        this.text1 = text1;
        this.text2 = text2;
    }
}
