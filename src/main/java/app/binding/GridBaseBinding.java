package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that GridBinding2 binds: the views it keeps as fields and no observed fields.
 */
public abstract class GridBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rentalsItemAction;

    public final AppCompatImageView rentalsItemAdult;

    public final AppCompatImageView rentalsItemBadgeFirst;

    public final AppCompatImageView rentalsItemBadgeSecond;

    public final AppCompatImageView rentalsItemCheck;

    public final MaterialTextView rentalsItemExpired;

    public final MaterialTextView rentalsItemExpiredDate;

    public final AppCompatImageView rentalsItemImage;

    public final ConstraintLayout rentalsItemSelectedAction;

    public final MaterialTextView rentalsItemTitle;

    public GridBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rentalsItemAction, AppCompatImageView rentalsItemAdult, AppCompatImageView rentalsItemBadgeFirst, AppCompatImageView rentalsItemBadgeSecond, AppCompatImageView rentalsItemCheck, MaterialTextView rentalsItemExpired, MaterialTextView rentalsItemExpiredDate, AppCompatImageView rentalsItemImage, ConstraintLayout rentalsItemSelectedAction, MaterialTextView rentalsItemTitle) {
        super((Object) bindingComponent, root, 0);
        this.rentalsItemAction = rentalsItemAction;
        this.rentalsItemAdult = rentalsItemAdult;
        this.rentalsItemBadgeFirst = rentalsItemBadgeFirst;
        this.rentalsItemBadgeSecond = rentalsItemBadgeSecond;
        this.rentalsItemCheck = rentalsItemCheck;
        this.rentalsItemExpired = rentalsItemExpired;
        this.rentalsItemExpiredDate = rentalsItemExpiredDate;
        this.rentalsItemImage = rentalsItemImage;
        this.rentalsItemSelectedAction = rentalsItemSelectedAction;
        this.rentalsItemTitle = rentalsItemTitle;
    }

    /** Inflates layout rentals_item. */
    @NonNull
    public static GridBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GridBaseBinding>inflateInternal(inflater, 2131558983, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
