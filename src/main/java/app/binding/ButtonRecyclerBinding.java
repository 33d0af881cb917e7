/*
 * Holds typed references to a screen's list, action button, title text, toolbar view and an
 * included loading-indicator binding as an abstract data binding base; subclasses supply the view
 * lookup and the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.comics.deserialization.ComicsHolder;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final MaterialButton actionButton;
    public final SelectionStateBinding loadingIndicator;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final ComicsHolder toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Passes 1 as the local field count to ViewDataBinding, which reserves one observable slot for
     * a subclass to register; each view reference is stored once in a final field and cannot be
     * replaced later.
     */
    public ButtonRecyclerBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, SelectionStateBinding loadingIndicator, MaterialTextView titleText, MaterialButton actionButton, ComicsHolder toolbar) {
        super((Object) bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
