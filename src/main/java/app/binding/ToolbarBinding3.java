/*
 * Abstract base binding that keeps the layout's MaterialToolbar in the public defaultToolbar
 * field. The 0 passed to super means it registers no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final MaterialToolbar defaultToolbar;

    public ToolbarBinding3(DataBindingComponent _bindingComponent, View _root, MaterialToolbar toolbar2) {
        super((Object) _bindingComponent, _root, 0);
        this.defaultToolbar = toolbar2;
    }
}
