package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that LoadEmailInputSuspend binds: the views it keeps as fields and no observed fields.
 */
public abstract class ContentHeaderBaseBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final AppCompatImageView locationLeadingIconButton;

    public final MaterialTextView countryLocationValue;

    public final MaterialTextView countryName;

    public final MaterialTextView countryLocation;

    public final MaterialTextView backButton;

    public final MaterialTextView inputTitle;

    public final MaterialTextView countryCode;

    public ContentHeaderBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView locationLeadingIconButton, MaterialTextView countryLocationValue, MaterialTextView countryName, MaterialTextView countryLocation, MaterialTextView backButton, MaterialTextView inputTitle, MaterialTextView countryCode) {
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
        this.locationLeadingIconButton = locationLeadingIconButton;
        this.countryLocationValue = countryLocationValue;
        this.countryName = countryName;
        this.countryLocation = countryLocation;
        this.backButton = backButton;
        this.inputTitle = inputTitle;
        this.countryCode = countryCode;
    }
}
