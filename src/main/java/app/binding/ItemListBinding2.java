/*
 * Holds the views of a list screen: a RecyclerView, a text view, an included loading binding and a
 * nested HomeSectionMoreBinding built from one of the layout's views. One observable slot is
 * reserved, and the subclass handles it as local field 0 for changes from the loading binding.
 * inflate resolves the layout id into the concrete subclass.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;



public abstract class ItemListBinding2 extends ViewDataBinding {

    public final RecyclerView itemList;
    /**
     * A separate binding object that wraps part of this layout, not a view.
     */
    public final HomeSectionMoreBinding itemListPageBinding;
    public final MaterialTextView itemListText;
    public final SelectionStateBinding itemListLoading;

    public static final int layoutVersion = 0;


    public ItemListBinding2(HomeSectionMoreBinding pageBinding, android.view.View root,
                               androidx.databinding.DataBindingComponent bindingComponent,
                               androidx.recyclerview.widget.RecyclerView list,
                               com.google.android.material.textview.MaterialTextView text,
                               SelectionStateBinding loading) {
        // Reserves one observable slot, which the subclass's onFieldChange uses as id 0.
        super((Object) bindingComponent, root, 1);
        this.itemList = list;
        this.itemListLoading = loading;
        this.itemListText = text;
        this.itemListPageBinding = pageBinding;

    }

    public static ItemListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemListBinding2>inflateInternal(inflater, 2131558668, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
