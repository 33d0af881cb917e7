/*
 * Holds the title text, subtitle text and button of an inflated layout, along with three bindable
 * values that concrete subclasses apply through the abstract setters. The inflate factory hands
 * the layout id to the data binding runtime with the default component. The runtime builds the
 * concrete binding for that layout and passes the three views into the constructor.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonTextBinding extends ViewDataBinding {
    
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView subtitleView;
    public final com.google.android.material.button.MaterialButton button;
    public String title;
    public String subtitle;
    public android.view.View.OnClickListener onClickListener;
    public static final int DEFAULT_INDEX = 0;

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);

    public ButtonTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, com.google.android.material.button.MaterialButton button, com.google.android.material.textview.MaterialTextView titleView, com.google.android.material.textview.MaterialTextView subtitleView) {
        // The zero is the count of observed local fields, so no observable object can mark this
        // binding dirty on its own.
        super((Object) bindingComponent, root_, 0);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates layout billing_info_dialog. */
    public static ButtonTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonTextBinding>inflateInternal(inflater, 2131558454, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
