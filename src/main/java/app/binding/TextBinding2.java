/*
 * Declares the binding for a notice item that holds one MaterialTextView, and inflates it through
 * the data binding framework.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding2(DataBindingComponent bindingComponent, View root
        , MaterialTextView textView
        ) {
        // No observable field slots are reserved.
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }

    /** Inflates layout billing_notice_item. */
    public static TextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates by layout resource id with the default component.
        return ViewDataBinding.<TextBinding2>inflateInternal(inflater, 2131558456, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
