package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that IconTextBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class HeaderBinding4 extends ViewDataBinding {

    public final AppCompatImageView $viewIviewTitleXbutton;

    public final LinearLayout $viewLayoutTitle;

    public final MaterialTextView $viewTxtTitle;

    public HeaderBinding4(DataBindingComponent bindingComponentComponent, View root, AppCompatImageView $viewIviewTitleXbutton, LinearLayout $viewLayoutTitle, MaterialTextView $viewTxtTitle) {
        super((Object) bindingComponentComponent, root, 0);
        this.$viewIviewTitleXbutton = $viewIviewTitleXbutton;
        this.$viewLayoutTitle = $viewLayoutTitle;
        this.$viewTxtTitle = $viewTxtTitle;
    }
}
