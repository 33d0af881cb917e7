package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.image.Thumbnail;
import app.recent.ThumbnailModel;
import app.util7.DisplayFormatsKt;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that ProfileImageBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class ProfileImageBaseBinding extends ViewDataBinding {

    public final View content;

    public final AppCompatImageView image;

    /** Holds the value given to setData. */
    public ThumbnailModel data;

    public ProfileImageBaseBinding(View root, View content, AppCompatImageView image, DataBindingComponent component) {
        super((Object) component, root, 0);
        this.content = content;
        this.image = image;
    }

    public abstract void setData(ThumbnailModel data);
}
