/*
 * Abstract base holding an icon and a divider view. inflate does not go through the library's
 * mapper; it builds a HeaderBinding by hand from two views found by id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView icon;

    public final View divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The argument order is view, divider, icon, component, unlike the component-first
     * constructors elsewhere in this package; divider accepts any View.
     */
    public IconBinding(View view, View divider, AppCompatImageView icon, DataBindingComponent component) {
        super((Object) component, view, 0);
        this.icon = icon;
        this.divider = divider;
    }

    /** Inflates layout image_preview_dialog (HeaderBinding's views: loading_button, loading_icon). */
    public static IconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // findViewById returns null when an id is missing from the inflated layout, and that null
        // is passed on unchecked; the component argument is null.
        View view = inflater.inflate(com.lorvarix.comics.R.layout.image_preview_dialog, root, attachToRoot);
        return new HeaderBinding(view, view.findViewById(com.lorvarix.comics.R.id.loading_button), view.findViewById(com.lorvarix.comics.R.id.loading_icon), null);
    }
}
