/*
 * Abstract binding base that holds the two MaterialButtons of the download_dialog layout and
 * inflates that layout through the default DataBindingComponent; subclasses supply the binding
 * logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding4 extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    static {
        NONE = 0;
    }

    public ButtonPairBinding4(DataBindingComponent bindingComponent0, View view, MaterialButton materialButton0, MaterialButton materialButton1) {
        // The 0 is the count of observable fields this binding tracks.
        super((Object) bindingComponent0, view, 0);
        // The first button argument becomes the positive button and the second the negative one,
        // so callers must pass them in that order.
        this.positiveButton = materialButton0;
        this.negativeButton = materialButton1;
    }

    /** Inflates layout download_dialog. */
    public static ButtonPairBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonPairBinding4>inflateInternal(inflater, com.lorvarix.comics.R.layout.download_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
