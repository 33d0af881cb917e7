/*
 * Holds a RecyclerView, a title text view and the binding of an included layout, with one observer
 * slot reserved. Unlike the other bases, its constructor takes root before bindingComponent, and
 * titleView precedes contentBinding among its parameters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding4 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final RecyclerView recyclerView;
    public final SelectionStateBinding contentBinding;
    public final MaterialTextView titleView;

    public RecyclerTextBinding4(View root, DataBindingComponent bindingComponent
        , RecyclerView recyclerView
        , MaterialTextView titleView
        , SelectionStateBinding contentBinding
    ) {
        super((Object) bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        this.titleView = titleView;
    }

}
