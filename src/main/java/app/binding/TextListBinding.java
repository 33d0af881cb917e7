/*
 * Abstract binding holding a RecyclerView and two MaterialTextViews, with a static inflate that
 * uses DataBindingUtil's default component.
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

public abstract class TextListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView list;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public TextListBinding(DataBindingComponent component, View view, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super((Object) component, view, 0);
        this.list = recyclerView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    /** Inflates layout home_publisher_banner_fragment. */
    @NonNull
    public static TextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the binding for the inflated layout, attached to root only when attachToRoot is
        // true.
        return ViewDataBinding.<TextListBinding>inflateInternal(inflater, 2131558686, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
