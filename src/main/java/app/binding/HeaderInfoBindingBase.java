package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the layout that HeaderInfoBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class HeaderInfoBindingBase extends ViewDataBinding {

    public final View restrictionsItemAction;

    public final AppCompatImageView restrictionsItemAdult;

    public final AppCompatImageView restrictionsItemBadgeFirst;

    public final AppCompatImageView restrictionsItemBadgeSecond;

    public final AppCompatImageView restrictionsItemImage;

    public final MaterialTextView restrictionsItemArtists;

    public final MaterialTextView restrictionsItemGenre;

    public final MaterialTextView restrictionsItemPublishers;

    public final MaterialTextView restrictionsItemTitle;

    public HeaderInfoBindingBase(View view, View restrictionsItemAction, AppCompatImageView restrictionsItemAdult, AppCompatImageView restrictionsItemBadgeFirst, AppCompatImageView restrictionsItemBadgeSecond, AppCompatImageView restrictionsItemImage, DataBindingComponent bindingComponent0, MaterialTextView restrictionsItemArtists, MaterialTextView restrictionsItemGenre, MaterialTextView restrictionsItemPublishers, MaterialTextView restrictionsItemTitle) {
        super((Object) bindingComponent0, view, 0);
        this.restrictionsItemAction = restrictionsItemAction;
        this.restrictionsItemAdult = restrictionsItemAdult;
        this.restrictionsItemBadgeFirst = restrictionsItemBadgeFirst;
        this.restrictionsItemBadgeSecond = restrictionsItemBadgeSecond;
        this.restrictionsItemImage = restrictionsItemImage;
        this.restrictionsItemArtists = restrictionsItemArtists;
        this.restrictionsItemGenre = restrictionsItemGenre;
        this.restrictionsItemPublishers = restrictionsItemPublishers;
        this.restrictionsItemTitle = restrictionsItemTitle;
    }

    /** Inflates layout restrictions_item. */
    @NonNull
    public static HeaderInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderInfoBindingBase>inflateInternal(inflater, 2131558988, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
