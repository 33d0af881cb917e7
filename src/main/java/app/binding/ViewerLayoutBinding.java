package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.comic6.EpisodeViewModel2;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episode.scroll.auto.ComicEpisodeFabView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Base binding of the layout that AutoScrollEpisodeBinding binds: the views it keeps as fields, with 3 observed fields.
 */
public abstract class ViewerLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final FrameLayout frameLayout;

    public final ConstraintLayout constraintLayout;

    public final View firstView;

    public final View secondView;

    public final AppCompatSeekBar seekBar;

    public final LinearLayoutCompat linearLayout;

    public final MaterialTextView textView;

    public final CircularProgressIndicator progressIndicator;

    public final ConstraintLayout contentLayout;

    public final LdsError error;

    public final BooleanStateBinding header;

    public final CoordinatorLayout coordinator;

    public final ComicEpisodeFabView fabView;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final View thirdView;

    public final MaterialTextView firstText;

    public final MaterialTextView secondText;

    public final MaterialTextView thirdText;

    public ViewerLayoutBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, FrameLayout frameLayout, ConstraintLayout constraintLayout, View firstView, View secondView, AppCompatSeekBar seekBar, LinearLayoutCompat linearLayout, MaterialTextView textView, CircularProgressIndicator progressIndicator, ConstraintLayout contentLayout, LdsError error, BooleanStateBinding header, CoordinatorLayout coordinator, ComicEpisodeFabView fabView, AppCompatImageView firstImage, AppCompatImageView secondImage, View thirdView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        super((Object) bindingComponent, root, 3);
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.seekBar = seekBar;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.progressIndicator = progressIndicator;
        this.contentLayout = contentLayout;
        this.error = error;
        this.header = header;
        this.coordinator = coordinator;
        this.fabView = fabView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    protected EpisodeViewModel2 mScrollModel;

    public abstract void setScrollModel(EpisodeViewModel2 ScrollModel);
}
