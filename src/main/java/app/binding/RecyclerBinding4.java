package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView. The flag count of 0 means no fields are observed.
 */
public abstract class RecyclerBinding4 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final RecyclerView list;
    public RecyclerBinding4(DataBindingComponent bindingComponent, @NonNull View root, RecyclerView list) {
        super((Object) bindingComponent, root, defaultFlags);
        this.list = list;
    }
}
