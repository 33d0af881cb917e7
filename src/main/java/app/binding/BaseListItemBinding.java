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
 * Base binding of the layout that ListItemBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class BaseListItemBinding extends ViewDataBinding {

    public final View rankingDetailItemAction;

    public final AppCompatImageView tagDetailItemAdult;

    public final AppCompatImageView tagDetailItemBadgeFirst;

    public final AppCompatImageView tagDetailItemBadgeSecond;

    public final AppCompatImageView tagDetailItemImage;

    public final MaterialTextView tagDetailItemArtists;

    public final MaterialTextView tagDetailItemCompleted;

    public final MaterialTextView tagDetailItemGenre;

    public final MaterialTextView tagDetailItemTitle;

    public BaseListItemBinding(View root, View rankingDetailItemAction, AppCompatImageView tagDetailItemAdult, AppCompatImageView tagDetailItemBadgeFirst, AppCompatImageView tagDetailItemBadgeSecond, AppCompatImageView tagDetailItemImage, DataBindingComponent bindingComponent, MaterialTextView tagDetailItemArtists, MaterialTextView tagDetailItemCompleted, MaterialTextView tagDetailItemGenre, MaterialTextView tagDetailItemTitle) {
        super((Object) bindingComponent, root, 0);
        this.rankingDetailItemAction = rankingDetailItemAction;
        this.tagDetailItemAdult = tagDetailItemAdult;
        this.tagDetailItemBadgeFirst = tagDetailItemBadgeFirst;
        this.tagDetailItemBadgeSecond = tagDetailItemBadgeSecond;
        this.tagDetailItemImage = tagDetailItemImage;
        this.tagDetailItemArtists = tagDetailItemArtists;
        this.tagDetailItemCompleted = tagDetailItemCompleted;
        this.tagDetailItemGenre = tagDetailItemGenre;
        this.tagDetailItemTitle = tagDetailItemTitle;
    }

    /** Inflates layout tag_detail_item. */
    @NonNull
    public static BaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseListItemBinding>inflateInternal(inflater, 2131559068, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
