package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding holding a single MaterialTextView.
 */
public abstract class TextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding2(DataBindingComponent bindingComponent, View root
        , MaterialTextView textView
        ) {
        // Reserves no observable field slots.
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }

}
