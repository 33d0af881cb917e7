package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Base binding of the layout that SwitchRowBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    public final MaterialButton root2;

    public final ConstraintLayout root3;

    public final AppCompatImageView root4;

    public final SwitchMaterial root5;

    public final View root6;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root, MaterialButton root2, ConstraintLayout root3, AppCompatImageView root4, SwitchMaterial root5, View root6) {
        super((Object) bindingComponent, root, 0);
        this.root2 = root2;
        this.root3 = root3;
        this.root4 = root4;
        this.root5 = root5;
        this.root6 = root6;
    }
}
