/*
 * Abstract binding for a form screen that exposes three text views, an LdsButton, a circular
 * progress indicator and one further view as public final fields. It observes no fields and offers
 * only the inflate form that takes a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final LdsButton button;
    public final MaterialTextView captionView;
    public final CircularProgressIndicator progress;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final View signUpGenderAlert;

    public LoadingButtonBinding(DataBindingComponent bindingComponent, View root,
            MaterialTextView captionView,
            MaterialTextView subtitleView,
            MaterialTextView titleView,
            LdsButton button,
            CircularProgressIndicator progress,
            View signUpGenderAlert) {
        // Zero local fields, so no child binding or observable is registered; the constructor only
        // stores the views it receives.
        super((Object) bindingComponent, root, 0);
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.button = button;
        this.progress = progress;
        this.signUpGenderAlert = signUpGenderAlert;
    }

    static {
        CLASS_INIT = 0;
    }

  /** Inflates layout sign_up_gender_fragment. */
  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component, so no custom component reaches the subclass
    // through this path.
    return ViewDataBinding.<LoadingButtonBinding>inflateInternal(inflater, 2131559055, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
