package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the list view, with no variables; nothing is observed.
 */
public abstract class SimpleListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public SimpleListBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView listView
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.listView = listView;
    }
}
