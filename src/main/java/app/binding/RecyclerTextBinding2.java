/*
 * Abstract binding for the home_undefined_banner_fragment layout. It exposes a RecyclerView and a
 * MaterialTextView named emptyText, and observes no local fields. Its one inflate overload builds
 * it from the layout resource through the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final MaterialTextView emptyText;
    public final RecyclerView list;
    /**
     * Parameter order is list, then emptyText. Subclasses must keep that order.
     */
    public RecyclerTextBinding2(DataBindingComponent bindingComponent, @NonNull View root, RecyclerView list, MaterialTextView emptyText) {
        super((Object) bindingComponent, root, defaultFlags);
        this.list = list;
        this.emptyText = emptyText;
    }

    /** Inflates layout home_undefined_banner_fragment (the home section of undefined banners). */
    @NonNull
    public static RecyclerTextBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the other inflate methods, root carries no nullness annotation here.
        return ViewDataBinding.<RecyclerTextBinding2>inflateInternal(inflater, 2131558694, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
