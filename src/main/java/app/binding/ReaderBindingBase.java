package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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

    public ReaderBindingBase(DataBindingComponent component, View root, AppBarLayout appBarLayout, RecyclerView firstList, ConstraintLayout firstContainer, MaterialTextView firstText, ConstraintLayout secondContainer, View divider, MaterialTextView secondText, ConstraintLayout thirdContainer, MaterialTextView thirdText, ConstraintLayout fourthContainer, MaterialTextView fourthText, RecyclerView secondList, ConstraintLayout fifthContainer, MaterialTextView fifthText, ConstraintLayout sixthContainer, ChipGroup chipGroup, ConstraintLayout seventhContainer, AppCompatImageView imageView, MaterialTextView sixthText, LdsError errorView, SelectionStateBinding loadingIndicator, CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar) {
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
    }

    protected ComicViewModel mViewModel;

    public abstract void setViewModel(ComicViewModel ViewModel);

    /** Inflates layout comic_episodes_contents_fragment. */
    public static ReaderBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ReaderBindingBase>inflateInternal(inflater, 2131558552, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
