/*
 * Abstract binding holding a LottieAnimationView and its ConstraintLayout, with no observed
 * fields; a subclass passes in the views it found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding2 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout constraintLayout;


    public LottieBinding2(DataBindingComponent bindingComponent, View root
        , LottieAnimationView animationView, ConstraintLayout constraintLayout) {
        // Zero local fields, so no observables are registered.
        super((Object) bindingComponent, root, 0);
        this.animationView = animationView;
        this.constraintLayout = constraintLayout;
    }

}
