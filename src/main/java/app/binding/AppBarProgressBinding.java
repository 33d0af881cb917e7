package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base with an app bar, progress indicator, title text and an included ToolbarBinding.
 */
public abstract class AppBarProgressBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final AppBarLayout appBar;
    public final CircularProgressIndicator progress;
    public final MaterialTextView title;
    public final ToolbarBinding toolbar;

    public AppBarProgressBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar,
            CircularProgressIndicator progress,
            ToolbarBinding toolbar,
            MaterialTextView title) {
        // Reserves one observed local field, id 0.
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.progress = progress;
        this.toolbar = toolbar;
        this.title = title;
    }

    static {
        CLASS_INIT = 0;
    }
}
