/*
 * Base binding for a layout with a title, a list, an included loading indicator and a
 * HomeSectionMoreBinding helper, all fixed at construction. The inflate factory hands the layout
 * id to the data binding runtime with the default component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final HomeSectionMoreBinding listHandler;
    public final app.binding.SelectionStateBinding loadingIndicator;
    public static final int DEFAULT_INDEX = 0;

    public RecyclerTitleBinding(
            HomeSectionMoreBinding listHandler, 
            View root_, 
            androidx.databinding.DataBindingComponent bindingComponent, 
            androidx.recyclerview.widget.RecyclerView list, 
            com.google.android.material.textview.MaterialTextView titleView, 
            app.binding.SelectionStateBinding loadingIndicator) {
        // One observed local field is reserved, matching local field id 0, which
        // RecyclerLoadingBindingImpl uses for the loading indicator.
        super((Object) bindingComponent, root_, 1);
        this.list = list;
        this.loadingIndicator = loadingIndicator;
        this.titleView = titleView;
        this.listHandler = listHandler;
    }

    public static RecyclerTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<RecyclerTitleBinding>inflateInternal(inflater, 2131558682, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
