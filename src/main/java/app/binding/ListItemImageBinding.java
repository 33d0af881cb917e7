/*
 * Holds the views of a comic episode scroll item in final fields assigned by the constructor: a
 * container, a LinearLayout of images and a retry image view. It also provides a static inflate
 * for the item's layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemImageBinding extends ViewDataBinding {
    public static final int STATIC_INIT_FLAG;
    public final ConstraintLayout container;
    public final LinearLayout comicEpisodeContentsScrollItemImages;
    public final AppCompatImageView comicEpisodeContentsScrollItemRetry;

    static {
        STATIC_INIT_FLAG = 0;
    }

    public ListItemImageBinding(DataBindingComponent component, View view, ConstraintLayout container, LinearLayout comicEpisodeContentsScrollItemImages, AppCompatImageView comicEpisodeContentsScrollItemRetry) {
        // Zero local fields, so this binding observes nothing.
        super((Object) component, view, 0);
        this.container = container;
        this.comicEpisodeContentsScrollItemImages = comicEpisodeContentsScrollItemImages;
        this.comicEpisodeContentsScrollItemRetry = comicEpisodeContentsScrollItemRetry;
    }

    /** Inflates layout comic_episode_contents_scroll_item. */
    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The returned object is the concrete subclass that
        // the library maps to the layout, and it is attached to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, 2131558533, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
