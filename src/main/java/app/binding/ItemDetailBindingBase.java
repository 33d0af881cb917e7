package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that ItemDetailBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class ItemDetailBindingBase extends ViewDataBinding {

    public final ConstraintLayout item;

    public final AppCompatImageView cover;

    public final AppCompatTextView discount;

    public final AppCompatImageView gardata;

    public final AppCompatImageView planExternal;

    public final MaterialTextView planIcon;

    public final AppCompatTextView planText;

    public final AppCompatImageView planWebtoon;

    public final RecyclerView recycler;

    public final AppCompatTextView texts;

    public final AppCompatImageView titleExternal;

    public ItemDetailBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout item, AppCompatImageView cover, AppCompatTextView discount, AppCompatImageView gardata, AppCompatImageView planExternal, MaterialTextView planIcon, AppCompatTextView planText, AppCompatImageView planWebtoon, RecyclerView recycler, AppCompatTextView texts, AppCompatImageView titleExternal) {
        super((Object) bindingComponent, root, 0);
        this.item = item;
        this.cover = cover;
        this.discount = discount;
        this.gardata = gardata;
        this.planExternal = planExternal;
        this.planIcon = planIcon;
        this.planText = planText;
        this.planWebtoon = planWebtoon;
        this.recycler = recycler;
        this.texts = texts;
        this.titleExternal = titleExternal;
    }
}
