/*
 * Concrete binding over a LottieAnimationView and a ConstraintLayout, with no variables. It only
 * tracks a dirty flag, which invalidateAll sets and executeBindings clears. No binding code here
 * touches the animation or the layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoadingBinding extends LottieContentBinding {


    /**
     * Assigns two view ids to array slots 1 and 2, leaving slot 0 for the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts at 0 because this constructor never calls invalidateAll, so hasPendingBindings
     * returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362769, 1);
        VIEW_ID_MAP.put(2131361910, 2);
    }

     public LottieLoadingBinding(DataBindingComponent dataBindingComponent,
                                View view, LottieAnimationView animationView,
                                ConstraintLayout contentLayout) {
        super(dataBindingComponent, view, animationView,contentLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i,Object obj,int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        return true;
    }


}
