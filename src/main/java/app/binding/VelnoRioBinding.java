/*
 * Abstract binding for a layout built from a CoordinatorLayout with an app bar, a seek bar, a
 * progress indicator, an error view, a ComicEpisodeFabView, an included BooleanStateBinding
 * header, and several image, text and plain views. Each part is exposed as a public final field,
 * and the binding carries one EpisodeViewModel2 set through the abstract setScrollModel. The
 * constructor only stores what it receives.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.comic.episode.scroll.auto.ComicEpisodeFabView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class VelnoRioBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    /**
     * Not final, so it is null until assigned, and there is no getter to read it back.
     */
    public app.comic6.EpisodeViewModel2 mScrollModel;
    public final AppBarLayout appBar;
    /**
     * Holds an included binding rather than a view.
     */
    public final BooleanStateBinding header;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout container;
    public final ConstraintLayout controlLayout;
    public final ComicEpisodeFabView fabView;
    public final LdsError error;
    public final FrameLayout frame;
    public final LinearLayoutCompat linearLayout;
    public final CircularProgressIndicator progress;
    public final AppCompatSeekBar seekBar;
    public final View topView;
    public final View bottomView;
    public final MaterialTextView textOne;
    public final MaterialTextView textThree;
    public final MaterialTextView textTwo;
    public final MaterialTextView titleText;
    public final View view;

    /**
     * Takes twenty views plus the header binding and stores each one without checking it.
     */
    public VelnoRioBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar,
            FrameLayout frame,
            ConstraintLayout container,
            View topView,
            View bottomView,
            AppCompatSeekBar seekBar,
            LinearLayoutCompat linearLayout,
            MaterialTextView titleText,
            CircularProgressIndicator progress,
            ConstraintLayout controlLayout,
            LdsError error,
            BooleanStateBinding header,
            CoordinatorLayout coordinator,
            ComicEpisodeFabView fabView,
            AppCompatImageView image1,
            AppCompatImageView image2,
            View view,
            MaterialTextView textOne,
            MaterialTextView textTwo,
            MaterialTextView textThree) {
        // Three local fields are reserved for change tracking.
        super((Object) bindingComponent, root, 3);
        // The parameter order differs from the field declaration order, so a subclass must pass
        // views in parameter order; each one is then matched to its field by name.
        this.appBar = appBar;
        this.frame = frame;
        this.container = container;
        this.topView = topView;
        this.bottomView = bottomView;
        this.seekBar = seekBar;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.progress = progress;
        this.controlLayout = controlLayout;
        this.error = error;
        this.header = header;
        this.coordinator = coordinator;
        this.fabView = fabView;
        this.image1 = image1;
        this.image2 = image2;
        this.view = view;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * A subclass implements this and so controls how the model is stored and when the views
     * update.
     */
    public abstract void setScrollModel(app.comic6.EpisodeViewModel2 scrollModel);

    static {
        CLASS_INIT = 0;
    }
}
