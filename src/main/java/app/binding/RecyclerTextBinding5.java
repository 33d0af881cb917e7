/*
 * Abstract binding that holds a RecyclerView and a title text view from one layout. The
 * constructor only stores them and reserves no observed field slots in the base class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding5 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialTextView title;

    static {
        NONE = 0;
    }

    public RecyclerTextBinding5(DataBindingComponent _bindingComponent, View _root
        , RecyclerView list
        , MaterialTextView title
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.list = list;
        this.title = title;
    }
}
