/*
 * Abstract binding base that holds a LinearProgressIndicator and a label, with no local field
 * observers. A static inflate builds it from its layout through inflateInternal with
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressBinding7 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final LinearProgressIndicator progressIndicator;

    public final MaterialTextView label;

    public ProgressBinding7(DataBindingComponent dataBindingComponent,
            View view, MaterialTextView label, LinearProgressIndicator progressLpi) {
        super((Object) dataBindingComponent, view, DEFAULT_INDEX);

        this.label = label;
        this.progressIndicator = progressLpi;
    }

    /** Inflates layout comic_collections_contents_header. */
    public static ProgressBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Only this overload exists, so callers cannot supply their own DataBindingComponent.
        return androidx.databinding.ViewDataBinding.<ProgressBinding7>inflateInternal(inflater, 2131558523, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
