/*
 * Abstract binding around one FrameLayout, with two static inflate helpers that build it through
 * ViewDataBinding.inflateInternal using DataBindingUtil's default component. It registers no
 * observable fields, as the 0 given to the base constructor shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final FrameLayout frame;

    public FrameBinding3(DataBindingComponent component, View view, FrameLayout frameLayout) {
        super((Object) component, view, 0);
        this.frame = frameLayout;
    }

    /** Inflates layout ranking_detail_activity. */
    @NonNull
    public static FrameBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FrameBinding3>inflateInternal(inflater, 2131558956, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Same layout as the three-argument form, inflated with no parent and not attached.
        return ViewDataBinding.<FrameBinding3>inflateInternal(inflater, 2131558956, null, false, DataBindingUtil.getDefaultComponent());
    }
}
