package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHeaderBinding3 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView icon;

    public final View iconContainer;

    public final MaterialTextView label;

    public ItemHeaderBinding3(DataBindingComponent dataBindingComponent, View view, View viewImg,
                                 AppCompatImageView iconAiv, MaterialTextView label) {
        // Zero observable slots, so no field change in this layout ever marks the binding dirty.
        super((Object) dataBindingComponent, view, DEFAULT_INDEX);

        this.iconContainer = viewImg;
        this.icon = iconAiv;
        this.label = label;
    }

}
