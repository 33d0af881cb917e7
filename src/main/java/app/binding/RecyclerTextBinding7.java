/*
 * Holds a RecyclerView and a message MaterialTextView in final fields assigned by the constructor,
 * and provides a static inflate for its layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding7 extends ViewDataBinding {
    public static final int STATIC_INIT_FLAG;
    public final RecyclerView recyclerView;
    public final MaterialTextView messageText;

    static {
        STATIC_INIT_FLAG = 0;
    }

    public RecyclerTextBinding7(DataBindingComponent component, View view, RecyclerView recyclerView, MaterialTextView messageText) {
        // Zero local fields, so nothing is observed.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    @NonNull
    public static RecyclerTextBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates through the default DataBindingComponent. The returned binding is the subclass
        // the library maps to this layout, attached to root only when attachToRoot is true.
        return ViewDataBinding.<RecyclerTextBinding7>inflateInternal(inflater, 2131558678, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
