package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that ImageGridBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView iconFourth;

    public final ConstraintLayout pickFourth;

    public final AppCompatImageView iconFirst;

    public final ConstraintLayout pickFirst;

    public final AppCompatImageView iconSecond;

    public final ConstraintLayout pickSecond;

    public final AppCompatImageView iconFifth;

    public final ConstraintLayout pickSix;

    public final AppCompatImageView iconThird;

    public final ConstraintLayout pickThird;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconFourth, ConstraintLayout pickFourth, AppCompatImageView iconFirst, ConstraintLayout pickFirst, AppCompatImageView iconSecond, ConstraintLayout pickSecond, AppCompatImageView iconFifth, ConstraintLayout pickSix, AppCompatImageView iconThird, ConstraintLayout pickThird) {
        super((Object) bindingComponent, root, 0);
        this.iconFourth = iconFourth;
        this.pickFourth = pickFourth;
        this.iconFirst = iconFirst;
        this.pickFirst = pickFirst;
        this.iconSecond = iconSecond;
        this.pickSecond = pickSecond;
        this.iconFifth = iconFifth;
        this.pickSix = pickSix;
        this.iconThird = iconThird;
        this.pickThird = pickThird;
    }

    /** Inflates layout rentals_preference_fragment. */
    public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, 2131558985, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
