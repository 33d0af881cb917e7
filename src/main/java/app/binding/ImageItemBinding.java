/*
 * Base binding for a list item that shows a thumbnail over a background view and is driven by one
 * ThumbnailModel variable. Subclasses implement setItem to store the model and schedule a rebind.
 * The static inflate resolves the layout into the concrete class through the default component.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.recentbooks2.ThumbnailModel;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final View backgroundView;
    /**
     * Read during each binding pass; when it is null, the thumbnail passed to the image loader is
     * null too.
     */
    public ThumbnailModel item;
    public final AppCompatImageView thumbnailView;

    public static final int layoutVersion = 0;

    public ImageItemBinding(android.view.View root, android.view.View background,
                                androidx.appcompat.widget.AppCompatImageView imageView,
                                androidx.databinding.DataBindingComponent bindingComponent) {
        super((Object) bindingComponent, root, 0);
        this.backgroundView = background;
        this.thumbnailView = imageView;
    }

    public abstract void setItem(ThumbnailModel item);

    /** Inflates layout recent_books_banner_item. */
    public static ImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, 2131558965, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
