/*
 * Abstract binding that holds one image view and tracks no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding  {

    public static final int NONE;
    public final AppCompatImageView imageView;

    static {
        NONE = 0;
    }

    public ImageBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
