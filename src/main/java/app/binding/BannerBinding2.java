/*
 * Abstract data binding that holds a banner view and a background view from an inflated layout and
 * observes no local fields. Subclasses supply the binding behaviour.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

public abstract class BannerBinding2 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final LdsMainBannerView banner;
    public final View background;
    public BannerBinding2(DataBindingComponent bindingComponent, @NonNull View root, LdsMainBannerView banner, View background) {
        // defaultFlags is passed as the number of observed local fields, so 0 means this binding
        // watches nothing.
        super((Object) bindingComponent, root, defaultFlags);
        this.banner = banner;
        this.background = background;
    }
}
