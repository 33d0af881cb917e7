package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding5 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final RecyclerView recyclerView;


    public ListBinding5(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // Zero local fields: this base class observes nothing and only holds the recycler view.
        super((Object) bindingComponent, root, DEFAULT_FLAGS);
        this.recyclerView = recyclerView;
    }
}
