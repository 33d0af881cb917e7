/*
 * Abstract binding for a screen with a list, pull-to-refresh, two empty-state views, two error
 * views, a text input and several buttons, plus a recents view model variable. The static inflate
 * builds it through the data binding runtime with the default component. A subclass implements
 * setViewModel and uses the twelve observable slots reserved in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.recents.ComicRecentsViewModel;

public abstract class ErrorScreenBinding extends ViewDataBinding {
    /**
     * The fifteen view fields are final and set once in the constructor from views the caller has
     * already found.
     */
    public final LdsEmpty emptyPrimary;
    public final LdsEmpty secondaryEmptyView;
    public final LdsError errorPrimary;
    public final LdsError errorSecondary;
    public final RecyclerView listView;
    public final MaterialButton buttonOne;
    public final ConstraintLayout buttonActionWrapper;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonFour;
    public final ConstraintLayout secondButtonActionWrapper;
    public final MaterialButton retryButton;
    public final SwipeRefreshLayout refreshLayout;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    /**
     * getViewModel returns this field as it stands.
     */
    public ComicRecentsViewModel mViewModel;
    public ErrorScreenBinding(DataBindingComponent _bindingComponent, View _root
        , LdsEmpty emptyPrimary, LdsEmpty secondaryEmptyView, LdsError errorPrimary, LdsError errorSecondary
        , RecyclerView listView, MaterialButton buttonOne, ConstraintLayout buttonActionWrapper
        , MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour
        , ConstraintLayout secondButtonActionWrapper, MaterialButton retryButton
        , SwipeRefreshLayout refreshLayout, TextInputLayout inputLayout, TextInputEditText inputField
        ) {
        // Passes 12 as the local field count, reserving twelve observable-field slots that a
        // subclass registers and reports through onFieldChange.
        super((Object) _bindingComponent, _root, 12);
        this.emptyPrimary = emptyPrimary;
        this.secondaryEmptyView = secondaryEmptyView;
        this.errorPrimary = errorPrimary;
        this.errorSecondary = errorSecondary;
        this.listView = listView;
        this.buttonOne = buttonOne;
        this.buttonActionWrapper = buttonActionWrapper;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.secondButtonActionWrapper = secondButtonActionWrapper;
        this.retryButton = retryButton;
        this.refreshLayout = refreshLayout;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }
    /**
     * Abstract, so the concrete binding decides how a new model is stored and rebound.
     */
    public abstract void setViewModel(ComicRecentsViewModel viewModel);

    public ComicRecentsViewModel getViewModel() {
        return mViewModel;
    }

  /** Inflates layout recents_fragment. */
  @NonNull
  public static ErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by resource id and lets the runtime pick the matching binding class; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ErrorScreenBinding>inflateInternal(inflater, 2131558977, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
