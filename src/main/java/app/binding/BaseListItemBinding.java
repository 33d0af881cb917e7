package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that ListItemBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class BaseListItemBinding extends ViewDataBinding {

    public final View menuLayout;

    public final AppCompatImageView menuHide;

    public final AppCompatImageView menuMoveDown;

    public final AppCompatImageView menuCollapse;

    public final AppCompatImageView menuEdit;

    public final MaterialTextView bodyView;

    public final MaterialTextView titleView;

    public final MaterialTextView descriptionView;

    public final MaterialTextView subDescriptionView;

    public BaseListItemBinding(View root, View menuLayout, AppCompatImageView menuHide, AppCompatImageView menuMoveDown, AppCompatImageView menuCollapse, AppCompatImageView menuEdit, DataBindingComponent bindingComponent, MaterialTextView bodyView, MaterialTextView titleView, MaterialTextView descriptionView, MaterialTextView subDescriptionView) {
        super((Object) bindingComponent, root, 0);
        this.menuLayout = menuLayout;
        this.menuHide = menuHide;
        this.menuMoveDown = menuMoveDown;
        this.menuCollapse = menuCollapse;
        this.menuEdit = menuEdit;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.subDescriptionView = subDescriptionView;
    }
}
