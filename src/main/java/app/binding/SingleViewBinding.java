/*
 * Abstract binding that keeps one child View given by a subclass and registers no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(DataBindingComponent component, View view, View view2) {
        super((Object) component, view, 0);
        this.contentView = view2;
    }
}
