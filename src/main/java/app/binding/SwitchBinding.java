/*
 * Abstract binding for a layout that holds a switch, two text views and five plain views, created
 * through inflate with the default binding component. It has no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final View firstView;
    public final View secondView;
    public final SwitchMaterial toggle;
    public final View thirdView;
    public final MaterialTextView firstText;
    public final View fourthView;
    public final View fifthView;
    public final MaterialTextView secondText;

    /**
     * Parameters map in order onto the fields: the switch is the third view argument, and the two
     * texts are the fifth and the eighth.
     */
    public SwitchBinding(DataBindingComponent bindingComponent, View root, View view, View view2, SwitchMaterial switchMaterial, View view3, MaterialTextView textview, View view4, View view5, MaterialTextView textview2) {
        super((Object) bindingComponent, root, 0);
        this.firstView = view;
        this.secondView = view2;
        this.toggle = switchMaterial;
        this.thirdView = view3;
        this.firstText = textview;
        this.fourthView = view4;
        this.fifthView = view5;
        this.secondText = textview2;
    }

    /** Inflates layout settings_debug_container_fragment. */
    public static SwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the resource and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<SwitchBinding>inflateInternal(inflater, 2131559041, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
