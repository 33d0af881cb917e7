package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

    public final FrameLayout frame;

    public final ConstraintLayout container;

    public final View bottomCommentButton;

    public final View bottomSoundButton;

    public final AppCompatSeekBar seekBar;

    public final LinearLayoutCompat toolbarContainer;

    public final MaterialTextView pageText;

    public final CircularProgressIndicator progress;

    public final ConstraintLayout controlLayout;

    public final LdsError error;

    public final BooleanStateBinding header;

    public final CoordinatorLayout coordinator;

    public final ComicEpisodeFabView fabView;

    public final AppCompatImageView nextButton;

    public final AppCompatImageView prevButton;

    public final View view;

    public final MaterialTextView comicInfoView;

    public final MaterialTextView toolbarTitleView;

    public final MaterialTextView commentBadge;

    public ViewerLayoutBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, FrameLayout frameLayout, ConstraintLayout constraintLayout, View firstView, View secondView, AppCompatSeekBar seekBar, LinearLayoutCompat linearLayout, MaterialTextView textView, CircularProgressIndicator progressIndicator, ConstraintLayout contentLayout, LdsError error, BooleanStateBinding header, CoordinatorLayout coordinator, ComicEpisodeFabView fabView, AppCompatImageView firstImage, AppCompatImageView secondImage, View thirdView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        super((Object) bindingComponent, root, 3);
        this.appBar = appBar;
        this.frame = frameLayout;
        this.container = constraintLayout;
        this.bottomCommentButton = firstView;
        this.bottomSoundButton = secondView;
        this.seekBar = seekBar;
        this.toolbarContainer = linearLayout;
        this.pageText = textView;
        this.progress = progressIndicator;
        this.controlLayout = contentLayout;
        this.error = error;
        this.header = header;
        this.coordinator = coordinator;
        this.fabView = fabView;
        this.nextButton = firstImage;
        this.prevButton = secondImage;
        this.view = thirdView;
        this.comicInfoView = firstText;
        this.toolbarTitleView = secondText;
        this.commentBadge = thirdText;
    }

    protected EpisodeViewModel2 mScrollModel;

    /** Inflates layout viewer_layout. */
    public static ViewerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewerLayoutBinding>inflateInternal(inflater, R.layout.viewer_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setScrollModel(EpisodeViewModel2 ScrollModel);
}
