/*
 * Holds a circular progress indicator, an overlay view and one bindable ButtonViewHolder state
 * that concrete subclasses apply through setState. The constructor takes the root and the overlay
 * before the binding component, and it tracks no observed fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import app.coin.ui.ButtonViewHolder;

public abstract class ProgressBinding2 extends ViewDataBinding {
    
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final android.view.View overlayView;
    public ButtonViewHolder state;
    public static final int DEFAULT_INDEX = 0;

    public abstract void setState(app.coin.ui.ButtonViewHolder state);

    public ProgressBinding2(android.view.View root_, android.view.View loadStateOverlay, androidx.databinding.DataBindingComponent bindingComponent, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator) {
        super((Object) bindingComponent, root_, 0);
        this.progressIndicator = progressIndicator;
        this.overlayView = loadStateOverlay;
    }
}
