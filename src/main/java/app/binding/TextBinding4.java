package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one text view and observes no fields (count 0).
 */
public abstract class TextBinding4 extends ViewDataBinding {

    @NonNull
    public final MaterialTextView textView;

    public TextBinding4(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }
}
