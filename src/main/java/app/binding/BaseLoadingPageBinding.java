package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.feed.ComicRentalViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Base binding of the layout that PageListBinding binds: the views it keeps as fields, with 8 observed fields.
 */
public abstract class BaseLoadingPageBinding extends ViewDataBinding {

    public final ConstraintLayout searchOverlay;

    public final ConstraintLayout constraintLayout13;

    public final RecyclerView list;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialButton alternateFilterButton;

    public final MaterialButton filterButton;

    public final MaterialButton firstActionButton;

    public final MaterialButton preferenceButton;

    public final MaterialButton secondActionButton;

    public final MaterialButton thirdActionButton;

    public final MaterialButton materialButton16;

    public final TextInputEditText searchInput;

    public final TextInputLayout searchLayout;

    public final LdsEmpty empty;

    public final LdsEmpty ldsEmpty4;

    public final LdsError error;

    public final LdsError headerError;

    public BaseLoadingPageBinding(View root, ConstraintLayout searchOverlay, ConstraintLayout constraintLayout13, DataBindingComponent bindingComponent, RecyclerView list, SwipeRefreshLayout swipeRefresh, MaterialButton alternateFilterButton, MaterialButton filterButton, MaterialButton firstActionButton, MaterialButton preferenceButton, MaterialButton secondActionButton, MaterialButton thirdActionButton, MaterialButton materialButton16, TextInputEditText searchInput, TextInputLayout searchLayout, LdsEmpty empty, LdsEmpty ldsEmpty4, LdsError error, LdsError headerError) {
        super((Object) bindingComponent, root, 8);
        this.searchOverlay = searchOverlay;
        this.constraintLayout13 = constraintLayout13;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
        this.alternateFilterButton = alternateFilterButton;
        this.filterButton = filterButton;
        this.firstActionButton = firstActionButton;
        this.preferenceButton = preferenceButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.materialButton16 = materialButton16;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.empty = empty;
        this.ldsEmpty4 = ldsEmpty4;
        this.error = error;
        this.headerError = headerError;
    }

    public abstract void setViewModel(ComicRentalViewModel viewModel);

  /** Inflates layout rentals_fragment. */
  @NonNull
  public static BaseLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseLoadingPageBinding>inflateInternal(inflater, 2131558982, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
