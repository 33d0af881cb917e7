/*
 * Holds direct references to the views of an edit form screen (an app bar, a button, three text
 * views, a constraint layout, a text input and an included loading binding) so callers can reach
 * them without lookups. A concrete subclass finds the views and passes them to the constructor,
 * and this class only stores them in final fields. The superclass constructor is told to reserve
 * one observable slot, and the subclass's change callback handles that slot as local field 0.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public abstract class EditFormBinding2 extends ViewDataBinding {

    public final AppBarLayout editFormAppBar;
    public final LdsButton editFormButton;
    public final MaterialTextView editFormCaption;
    public final MaterialTextView editFormInputDescription;
    public final MaterialTextView editFormInputTitle;
    public final ConstraintLayout editFormLayout;
    /**
     * This is the included layout's own binding object, not a view; the subclass forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    public final SelectionStateBinding editFormLoading;
    public final TextInputEditText editFormText;

    public static final int layoutVersion = 0;

    public EditFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                               com.google.android.material.appbar.AppBarLayout appBar,
                               com.lorvarix.core.design_system_lds.components.button.LdsButton button,
                               com.google.android.material.textview.MaterialTextView caption,
                               com.google.android.material.textview.MaterialTextView inputDescription,
                               com.google.android.material.textview.MaterialTextView inputTitle,
                               androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                               SelectionStateBinding loading, com.google.android.material.textfield.TextInputEditText text) {
        // The third argument reserves one observable slot; the subclass's onFieldChange handles it
        // as local field id 0.
        super((Object) bindingComponent, root, 1);
        this.editFormAppBar = appBar;
        this.editFormButton = button;
        this.editFormCaption = caption;
        this.editFormInputDescription = inputDescription;
        this.editFormInputTitle = inputTitle;
        this.editFormLayout = rootLayout;
        this.editFormLoading = loading;
        this.editFormText = text;
    }

}
