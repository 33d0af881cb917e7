package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel2.ComicViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Base binding of the layout that ReaderContentBindingImpl binds: the views it keeps as fields, with 3 observed fields.
 */
public abstract class ReaderBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final RecyclerView firstList;

    public final ConstraintLayout firstContainer;

    public final MaterialTextView firstText;

    public final ConstraintLayout secondContainer;

    public final View divider;

    public final MaterialTextView secondText;

    public final ConstraintLayout thirdContainer;

    public final MaterialTextView thirdText;

    public final ConstraintLayout fourthContainer;

    public final MaterialTextView fourthText;

    public final RecyclerView secondList;

    public final ConstraintLayout fifthContainer;

    public final MaterialTextView fifthText;

    public final ConstraintLayout sixthContainer;

    public final ChipGroup chipGroup;

    public final ConstraintLayout seventhContainer;

    public final AppCompatImageView imageView;

    public final MaterialTextView sixthText;

    public final LdsError errorView;

    public final SelectionStateBinding loadingIndicator;

    public final CoordinatorLayout coordinatorLayout;

    public final MaterialToolbar toolbar;

    // The comic detail's own views (ComicEpisodesFragment, EpisodesDetailCallback), filled by comic_episodes_detail_fragment.
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView ixvaFenRecyclerView;
    public final LinearLayout emptyView;
    public final LinearLayout infoContainer;
    public final LinearLayout creditsContainer;
    public final LinearLayout commentContainer;
    public final LinearLayout tagsContainer;
    public final LinearLayout ixvaFenContainer;
    public final MaterialTextView synopsisLabel;
    public final MaterialTextView synopsisText;
    public final MaterialTextView publisherText;
    public final MaterialTextView labelText;
    public final MaterialTextView copyrightText;
    public final MaterialTextView uciText;
    public final MaterialTextView commentLabel;
    public final MaterialTextView commentText;

    public ReaderBindingBase(DataBindingComponent component, View root, AppBarLayout appBarLayout, RecyclerView firstList, ConstraintLayout firstContainer, MaterialTextView firstText, ConstraintLayout secondContainer, View divider, MaterialTextView secondText, ConstraintLayout thirdContainer, MaterialTextView thirdText, ConstraintLayout fourthContainer, MaterialTextView fourthText, RecyclerView secondList, ConstraintLayout fifthContainer, MaterialTextView fifthText, ConstraintLayout sixthContainer, ChipGroup chipGroup, ConstraintLayout seventhContainer, AppCompatImageView imageView, MaterialTextView sixthText, LdsError errorView, SelectionStateBinding loadingIndicator, CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar, RecyclerView recyclerView, RecyclerView secondRecyclerView, RecyclerView ixvaFenRecyclerView, LinearLayout emptyView, LinearLayout infoContainer, LinearLayout creditsContainer, LinearLayout commentContainer, LinearLayout tagsContainer, LinearLayout ixvaFenContainer, MaterialTextView synopsisLabel, MaterialTextView synopsisText, MaterialTextView publisherText, MaterialTextView labelText, MaterialTextView copyrightText, MaterialTextView uciText, MaterialTextView commentLabel, MaterialTextView commentText) {
        super((Object) component, root, 3);
        this.appBarLayout = appBarLayout;
        this.firstList = firstList;
        this.firstContainer = firstContainer;
        this.firstText = firstText;
        this.secondContainer = secondContainer;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdContainer = thirdContainer;
        this.thirdText = thirdText;
        this.fourthContainer = fourthContainer;
        this.fourthText = fourthText;
        this.secondList = secondList;
        this.fifthContainer = fifthContainer;
        this.fifthText = fifthText;
        this.sixthContainer = sixthContainer;
        this.chipGroup = chipGroup;
        this.seventhContainer = seventhContainer;
        this.imageView = imageView;
        this.sixthText = sixthText;
        this.errorView = errorView;
        this.loadingIndicator = loadingIndicator;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.ixvaFenRecyclerView = ixvaFenRecyclerView;
        this.emptyView = emptyView;
        this.infoContainer = infoContainer;
        this.creditsContainer = creditsContainer;
        this.commentContainer = commentContainer;
        this.tagsContainer = tagsContainer;
        this.ixvaFenContainer = ixvaFenContainer;
        this.synopsisLabel = synopsisLabel;
        this.synopsisText = synopsisText;
        this.publisherText = publisherText;
        this.labelText = labelText;
        this.copyrightText = copyrightText;
        this.uciText = uciText;
        this.commentLabel = commentLabel;
        this.commentText = commentText;
    }

    protected ComicViewModel mViewModel;

    public ComicViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ComicViewModel ViewModel);

    /** Inflates layout comic_episodes_detail_fragment (ComicEpisodesDetailActivity's fragment). */
    public static ReaderBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ReaderBindingBase>inflateInternal(inflater, 2131558555, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
