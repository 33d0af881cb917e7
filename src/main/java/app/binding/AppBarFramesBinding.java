/*
 * Holds the views of a screen built from an app bar, an included toolbar binding and six
 * FrameLayout slots (top, middle, bottom, left, right, footer). Subclasses such as
 * AppBarScreenBinding find those views, pass them to the constructor and supply the rebinding
 * logic. The static inflate method asks the data binding library to inflate the layout and return
 * its binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarFramesBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final FrameLayout topFrame;
    public final FrameLayout middleFrame;
    public final FrameLayout bottomFrame;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final FrameLayout footerFrame;

    public final ToolbarBinding3 toolbar;
    public static final int defaultFlag = 0;

    public AppBarFramesBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, FrameLayout extraTop,
                                  FrameLayout extraMiddle, FrameLayout extraBottom, FrameLayout frameLeft, FrameLayout frameRight, FrameLayout extraFooter, ToolbarBinding3 toolbarBinding) {
        // The 1 is the number of observable local fields ViewDataBinding tracks;
        // AppBarScreenBinding uses that one slot for the toolbar child, as local field id 0.
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.topFrame = extraTop;
        this.middleFrame = extraMiddle;
        this.bottomFrame = extraBottom;
        this.leftFrame = frameLeft;
        this.rightFrame = frameRight;
        this.footerFrame = extraFooter;
        this.toolbar = toolbarBinding;
    }

    /** Inflates layout settings_container_fragment. */
    public static AppBarFramesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is passed so binding adapters registered for the whole
        // app apply to this layout.
        return ViewDataBinding.<AppBarFramesBinding>inflateInternal(inflater, 2131559040, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
