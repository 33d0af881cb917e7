package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * A list plus two text views, with no observed fields.
 */
public abstract class RecyclerTextBinding3 extends ViewDataBinding {

    public final RecyclerView listFragmentList;
    public final MaterialTextView text1;
    public final MaterialTextView text2;

    public static final int layoutVersion = 0;

    public RecyclerTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                    androidx.recyclerview.widget.RecyclerView list,
                                    com.google.android.material.textview.MaterialTextView text,
                                    com.google.android.material.textview.MaterialTextView text3) {
        super((Object) bindingComponent, root, 0);
        this.listFragmentList = list;
        this.text1 = text;
        // Parameter text3 goes into field text2, so parameter and field names do not pair by
        // number.
        this.text2 = text3;
    }

}
