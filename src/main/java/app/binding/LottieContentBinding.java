/*
 * Abstract binding base holding a LottieAnimationView and the ConstraintLayout around it; it
 * passes 0 as the local field count and leaves the lookup and binding to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieContentBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;

    public LottieContentBinding(DataBindingComponent bindingComponent, View view, LottieAnimationView animationView, ConstraintLayout contentLayout) {
        super((Object) bindingComponent, view, 0);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
    }
}
