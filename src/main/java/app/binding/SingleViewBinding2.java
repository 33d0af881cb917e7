/*
 * Abstract binding that keeps one view of any type as its content and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {

    public final View contentView;

    public SingleViewBinding2(DataBindingComponent bindingComponent, View root, View contentView) {
        super((Object) bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
