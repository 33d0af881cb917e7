/*
 * Abstract binding that stores the one RecyclerView of its layout. It reserves no observed field
 * slots in the base class, and a subclass passes the view in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView list;

    static {
        NONE = 0;
    }

    public RecyclerBinding6(DataBindingComponent _bindingComponent, View _root
        , RecyclerView list
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.list = list;
    }
}
