package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollCommentConstraintLayout;

/**
 * Holds the three views of the comment loading layout; subclasses supply the flag handling and
 * binding.
 */
public abstract class CommentLoadingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ComicEpisodeContentsScrollCommentConstraintLayout commentLayout;

    public final AppCompatImageView icon;

    public final CircularProgressIndicator progressIndicator;

    static {
        DEFAULT_VALUE = 0;
    }

    public CommentLoadingBinding(DataBindingComponent bindingComponent, View root, ComicEpisodeContentsScrollCommentConstraintLayout commentLayout, AppCompatImageView icon, CircularProgressIndicator progressIndicator) {
        // The third argument is the count of locally observed fields; 0 means this binding
        // registers no LiveData of its own.
        super((Object) bindingComponent, root, 0);
        this.commentLayout = commentLayout;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
    }
}
