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

    public final MaterialButton sortButton;

    public final ConstraintLayout container;

    public final AppCompatImageView onlyTotalMatchActionHelp;

    public final SwitchMaterial onlyTotalMatchSwitch;

    public final View onlyTotalMatchSwitchAction;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root, MaterialButton sortButton, ConstraintLayout container, AppCompatImageView onlyTotalMatchActionHelp, SwitchMaterial onlyTotalMatchSwitch, View onlyTotalMatchSwitchAction) {
        super((Object) bindingComponent, root, 0);
        this.sortButton = sortButton;
        this.container = container;
        this.onlyTotalMatchActionHelp = onlyTotalMatchActionHelp;
        this.onlyTotalMatchSwitch = onlyTotalMatchSwitch;
        this.onlyTotalMatchSwitchAction = onlyTotalMatchSwitchAction;
    }
}
