/*
 * Abstract data-binding base for a scroll item that holds a custom comment ConstraintLayout, an
 * icon and a circular progress indicator. Subclasses supply these views through the constructor,
 * and the static inflate builds an instance from its layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeContentsScrollCommentConstraintLayout;

public abstract class CommentLoadingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ComicEpisodeContentsScrollCommentConstraintLayout commentLayout;

    public final AppCompatImageView comicEpisodeContentsScrollNextItemIcon;

    public final CircularProgressIndicator comicEpisodeContentsScrollNextItemProgress;

    static {
        DEFAULT_VALUE = 0;
    }

    public CommentLoadingBinding(DataBindingComponent bindingComponent, View root, ComicEpisodeContentsScrollCommentConstraintLayout commentLayout, AppCompatImageView comicEpisodeContentsScrollNextItemIcon, CircularProgressIndicator comicEpisodeContentsScrollNextItemProgress) {
        // A local field count of 0 means this base registers no observed LiveData or fields of its
        // own.
        super((Object) bindingComponent, root, 0);
        this.commentLayout = commentLayout;
        this.comicEpisodeContentsScrollNextItemIcon = comicEpisodeContentsScrollNextItemIcon;
        this.comicEpisodeContentsScrollNextItemProgress = comicEpisodeContentsScrollNextItemProgress;
    }

    /** Inflates layout comic_episode_contents_scroll_next_item. */
    @NonNull
    public static CommentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. root may be null, as its
        // annotation allows, and attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.<CommentLoadingBinding>inflateInternal(inflater, 2131558535, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
