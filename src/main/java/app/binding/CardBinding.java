package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Card layout with a container, icon and title. It declares no variables and tracks no observable
 * fields.
 */
public abstract class CardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout container;

    public final AppCompatImageView icon;

    public final MaterialTextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views are taken in the same order the fields are declared.
     */
    public CardBinding(DataBindingComponent component, View view, ConstraintLayout container, AppCompatImageView icon, MaterialTextView title) {
        super((Object) component, view, 0);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }
}
