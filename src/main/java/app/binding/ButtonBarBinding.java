/*
 * Abstract data-binding base for a layout with two MaterialButtons, which subclasses pass in
 * through the constructor and expose as final fields. The static inflate builds an instance from a
 * layout resource through the library's default component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passing 0 as the local field count means this base registers no LiveData or observable
     * fields of its own.
     */
    public ButtonBarBinding(DataBindingComponent bindingComponent, View root, MaterialButton leftButton, MaterialButton rightButton) {
        super((Object) bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /** Inflates layout episodes_dialog. */
    public static ButtonBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonBarBinding>inflateInternal(inflater, com.lorvarix.comics.R.layout.episodes_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
