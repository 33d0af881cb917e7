/*
 * Abstract binding that exposes the views of a splash layout: a standard splash ad view, a wide
 * splash ad view, a frame container and two constraint-layout sections. It registers no observable
 * fields. inflate creates the concrete binding from the layout resource through the default
 * component, and callers then reach the views through these final fields, each set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleria.sdk.ads.splash.ObleRiaSplashAdView;
import com.obleria.sdk.ads.splash.wide.ObleRiaWideSplashAdView;

/**
 * Base binding for a splash screen. It holds both the standard and the wide ObleRia splash ad
 * views, an ad container and two layout sections.
 */
public abstract class SplashAdBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;

    /**
     * Both ad view types are held side by side, and this class does not choose between them.
     */
    @NonNull
    public final ObleRiaSplashAdView splashAdView;

    /**
     * Plain frame container, set once in the constructor like every field in this class.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ObleRiaWideSplashAdView wideSplashAdView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    public SplashAdBinding(@Nullable DataBindingComponent component, @NonNull View root,
                              @NonNull ObleRiaSplashAdView splashAdView,
                              @NonNull FrameLayout adContainer,
                              @NonNull ObleRiaWideSplashAdView wideSplashAdView,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull ConstraintLayout footerLayout) {
        // Passes 0 local fields, so nothing in this binding is observed.
        super((Object) component, root, 0);
        this.splashAdView = splashAdView;
        this.adContainer = adContainer;
        this.wideSplashAdView = wideSplashAdView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. When it is false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Layout splash_fragment, bound through the default binding component.
        return ViewDataBinding.<SplashAdBinding>inflateInternal(inflater, 2131559059, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
