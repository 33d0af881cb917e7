package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a titled list with an empty-state text and an action text. Title and subtitle are plain
 * variables, not observed.
 */
public abstract class TitleListBinding extends ViewDataBinding {

    public TitleListBinding(DataBindingComponent _bindingComponent, View _root,
                            MaterialTextView titleView, RecyclerView list,
                            MaterialTextView emptyText, MaterialTextView actionText) {
        // Zero observable fields. New strings show only after another call to setTitle or
        // setSubtitle.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.list = list;
        this.emptyText = emptyText;
        this.actionText = actionText;
    }
    public final MaterialTextView titleView;
    public final RecyclerView list;
    public final MaterialTextView emptyText;
    public final MaterialTextView actionText;
    public String mTitle;
    public String mSubtitle;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
