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

    public final ConstraintLayout constraintLayout8;

    public final ConstraintLayout constraintLayout13;

    public final RecyclerView recyclerView2;

    public final SwipeRefreshLayout swipeRefreshLayout1;

    public final MaterialButton materialButton11;

    public final MaterialButton materialButton12;

    public final MaterialButton materialButton14;

    public final MaterialButton materialButton18;

    public final MaterialButton materialButton17;

    public final MaterialButton materialButton15;

    public final MaterialButton materialButton16;

    public final TextInputEditText textInputEditText10;

    public final TextInputLayout textInputLayout9;

    public final LdsEmpty ldsEmpty3;

    public final LdsEmpty ldsEmpty4;

    public final LdsError ldsError5;

    public final LdsError ldsError6;

    public BaseLoadingPageBinding(View root, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout13, DataBindingComponent bindingComponent, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout1, MaterialButton materialButton11, MaterialButton materialButton12, MaterialButton materialButton14, MaterialButton materialButton18, MaterialButton materialButton17, MaterialButton materialButton15, MaterialButton materialButton16, TextInputEditText textInputEditText10, TextInputLayout textInputLayout9, LdsEmpty ldsEmpty3, LdsEmpty ldsEmpty4, LdsError ldsError5, LdsError ldsError6) {
        super((Object) bindingComponent, root, 8);
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout13 = constraintLayout13;
        this.recyclerView2 = recyclerView2;
        this.swipeRefreshLayout1 = swipeRefreshLayout1;
        this.materialButton11 = materialButton11;
        this.materialButton12 = materialButton12;
        this.materialButton14 = materialButton14;
        this.materialButton18 = materialButton18;
        this.materialButton17 = materialButton17;
        this.materialButton15 = materialButton15;
        this.materialButton16 = materialButton16;
        this.textInputEditText10 = textInputEditText10;
        this.textInputLayout9 = textInputLayout9;
        this.ldsEmpty3 = ldsEmpty3;
        this.ldsEmpty4 = ldsEmpty4;
        this.ldsError5 = ldsError5;
        this.ldsError6 = ldsError6;
    }

    public abstract void setViewModel(ComicRentalViewModel viewModel);

  /** Inflates layout rentals_fragment. */
  @NonNull
  public static BaseLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseLoadingPageBinding>inflateInternal(inflater, 2131558982, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
