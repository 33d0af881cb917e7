package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.fragment3.RecentsItemModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of layout recents_item: one recents row. The row's holder finds the action areas and
 * the two badges; EpisodeItemBinding binds the rest from the item variable.
 */
public abstract class BaseEpisodeItemBinding extends ViewDataBinding {

    public final ConstraintLayout recentsItemSelectedAction;
    public final AppCompatImageView selectionIcon;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView actionModeView;
    public final AppCompatImageView recentsItemBadgeFirst;
    public final AppCompatImageView recentsItemBadgeSecond;
    public final ConstraintLayout recentsItemAction;
    public final MaterialTextView titleView;
    public final MaterialTextView dateView;

    @Nullable
    protected RecentsItemModel item;

    protected BaseEpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, View root,
            ConstraintLayout recentsItemSelectedAction, AppCompatImageView selectionIcon,
            AppCompatImageView thumbnailView, AppCompatImageView actionModeView,
            AppCompatImageView recentsItemBadgeFirst, AppCompatImageView recentsItemBadgeSecond,
            ConstraintLayout recentsItemAction, MaterialTextView titleView, MaterialTextView dateView) {
        super((Object) bindingComponent, root, 0);
        this.recentsItemSelectedAction = recentsItemSelectedAction;
        this.selectionIcon = selectionIcon;
        this.thumbnailView = thumbnailView;
        this.actionModeView = actionModeView;
        this.recentsItemBadgeFirst = recentsItemBadgeFirst;
        this.recentsItemBadgeSecond = recentsItemBadgeSecond;
        this.recentsItemAction = recentsItemAction;
        this.titleView = titleView;
        this.dateView = dateView;
    }

    public abstract void setItem(@Nullable RecentsItemModel item);

    @Nullable
    public RecentsItemModel getItem() {
        return item;
    }

    /** Inflates layout recents_item. */
    @NonNull
    public static BaseEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<BaseEpisodeItemBinding>inflateInternal(inflater, 2131558978, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
