/*
 * Abstract binding that keeps a title text, a RecyclerView, an emptyText view and a more text as
 * final fields. It also holds title and subtitle strings whose abstract setters subclasses
 * implement. The static inflate returns the concrete subclass with the default
 * DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleListBinding extends ViewDataBinding {

    public TitleListBinding(DataBindingComponent _bindingComponent, View _root,
                            MaterialTextView titleView, RecyclerView searchResultSectionList,
                            MaterialTextView emptyText, MaterialTextView searchResultSectionMore) {
        // Zero local observable slots: title and subtitle are plain Strings, and nothing here
        // watches them for changes.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.searchResultSectionList = searchResultSectionList;
        this.emptyText = emptyText;
        this.searchResultSectionMore = searchResultSectionMore;
    }
    public final MaterialTextView titleView;
    public final RecyclerView searchResultSectionList;
    public final MaterialTextView emptyText;
    public final MaterialTextView searchResultSectionMore;
    /**
     * Public and starts null, like mSubtitle; this class assigns neither.
     */
    public String mTitle;
    public String mSubtitle;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /** Inflates layout search_result_section. */
    @NonNull
    public static TitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TitleListBinding>inflateInternal(inflater, 2131559014, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
