/*
 * Abstract binding that holds a list, a title text, an included SelectionStateBinding and a
 * Handler2 object. It declares no variable setters of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.comics.deserialization.Handler2;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final SelectionStateBinding loadingBinding;
    public final RecyclerView list;
    public final Handler2 handler;
    public final MaterialTextView titleText;

    public RecyclerTextBinding(
        Handler2 handler,
        View root,
        DataBindingComponent dataBindingComponent,
        RecyclerView recyclerview,
        MaterialTextView textview,
        SelectionStateBinding selectionstatebinding
    ) {
        // Reserves one observable local field for a subclass to register, where the other abstract
        // bindings here pass zero.
        super((Object) dataBindingComponent, root, 1);
        this.loadingBinding = selectionstatebinding;
        this.list = recyclerview;
        this.handler = handler;
        this.titleText = textview;
    }
}
