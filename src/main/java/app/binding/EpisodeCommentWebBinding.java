/*
 * Abstract holder for an item made of a scroll-comment container and a web view, with no observed
 * fields. A concrete binding is obtained through inflate. That method goes through the data
 * binding library's inflateInternal with the default component, so the library's layout mapping
 * decides which class comes back.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.comic.episode.ComicEpisodeContentsScrollCommentConstraintLayout;

public abstract class EpisodeCommentWebBinding extends ViewDataBinding {
    public static final int NONE;
    public final ComicEpisodeContentsScrollCommentConstraintLayout comicEpisodeContentsScrollCommentItemContainer;
    public final WebView comicEpisodeContentsScrollCommentItemContents;

    static {
        NONE = 0;
    }

    public EpisodeCommentWebBinding(DataBindingComponent dataBindingComponent, View view, ComicEpisodeContentsScrollCommentConstraintLayout comicEpisodeContentsScrollCommentConstraintLayout, WebView webView2) {
        // The 0 is the parent's count of observed local fields; this class registers none.
        super((Object) dataBindingComponent, view, 0);
        this.comicEpisodeContentsScrollCommentItemContainer = comicEpisodeContentsScrollCommentConstraintLayout;
        this.comicEpisodeContentsScrollCommentItemContents = webView2;
    }

    /** Inflates layout comic_episode_contents_scroll_writer_comment_item. */
    public static EpisodeCommentWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is handed on unchanged, and the result is cast to this abstract type.
        return androidx.databinding.ViewDataBinding.<EpisodeCommentWebBinding>inflateInternal(inflater, 2131558539, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
