/*
 * Abstract binding base holding three plain views and a title text view, all passed in by a
 * generated subclass; it declares no variables and registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View firstView;
    public final View secondView;

    public final View thirdView;

    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SectionHeaderBinding(DataBindingComponent dataBindingComponent, View view, View view2, View view3, View view4, MaterialTextView textView) {
        super((Object) dataBindingComponent, view, 0);
        // view2, view3 and view4 become firstView, secondView and thirdView, in that order.
        this.firstView = view2;
        this.secondView = view3;
        this.thirdView = view4;
        this.titleView = textView;
    }
}
