package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a header layout. It binds no variables, so it only exposes view references.
 */
public abstract class ProfileHeaderBinding4 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView action;

    public final MaterialTextView caption;

    public final View container;

    public final AppCompatImageView icon;

    public final AppCompatImageView arrow;

    public final AppCompatImageView badge;

    public final MaterialTextView subtitle;

    public final MaterialTextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views are matched by position, not name. Subclasses must pass them in this order, which
     * differs from the field order.
     */
    public ProfileHeaderBinding4(DataBindingComponent component, View view, View container, AppCompatImageView action, MaterialTextView caption, AppCompatImageView icon, AppCompatImageView arrow, AppCompatImageView badge, MaterialTextView subtitle, MaterialTextView title) {
        super((Object) component, view, 0);
        this.action = action;
        this.caption = caption;
        this.container = container;
        this.icon = icon;
        this.arrow = arrow;
        this.badge = badge;
        this.subtitle = subtitle;
        this.title = title;
    }
}
