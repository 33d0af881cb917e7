package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the list and the message text view for subclasses.
 */
public abstract class RecyclerTextBinding7 extends ViewDataBinding {
    public static final int STATIC_INIT_FLAG;
    public final RecyclerView recyclerView;
    public final MaterialTextView messageText;

    static {
        STATIC_INIT_FLAG = 0;
    }

    public RecyclerTextBinding7(DataBindingComponent component, View view, RecyclerView recyclerView, MaterialTextView messageText) {
        // The 0 means no observed-field slots, so subclasses cannot register LiveData or flows
        // here.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }
}
