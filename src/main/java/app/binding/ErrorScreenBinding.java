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

/**
 * Holds the empty and error views, a list, five buttons in two wrappers, a refresh layout and a
 * text input, plus the bound view model.
 */
public abstract class ErrorScreenBinding extends ViewDataBinding {
    public final LdsEmpty emptyView;
    public final LdsEmpty secondaryEmptyView;
    public final LdsError errorView;
    public final LdsError secondaryErrorView;
    public final RecyclerView listView;
    public final MaterialButton buttonActionOne;
    public final ConstraintLayout buttonActionWrapper;
    public final MaterialButton buttonActionTwo;
    public final MaterialButton buttonActionThree;
    public final MaterialButton buttonActionFour;
    public final ConstraintLayout secondButtonActionWrapper;
    public final MaterialButton buttonActionFive;
    public final SwipeRefreshLayout refreshLayout;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputText;
    /**
     * Set through setViewModel; the implementing class decides what inside it is observed.
     */
    public ComicRecentsViewModel mViewModel;
    public ErrorScreenBinding(DataBindingComponent _bindingComponent, View _root
        , LdsEmpty emptyView, LdsEmpty secondaryEmptyView, LdsError errorView, LdsError secondaryErrorView
        , RecyclerView listView, MaterialButton buttonActionOne, ConstraintLayout buttonActionWrapper
        , MaterialButton buttonActionTwo, MaterialButton buttonActionThree, MaterialButton buttonActionFour
        , ConstraintLayout secondButtonActionWrapper, MaterialButton buttonActionFive
        , SwipeRefreshLayout refreshLayout, TextInputLayout inputLayout, TextInputEditText inputText
        ) {
        // Reserves twelve local observable slots. An implementing onFieldChange must handle each
        // id from 0 to 11 that it registers.
        super((Object) _bindingComponent, _root, 12);
        this.emptyView = emptyView;
        this.secondaryEmptyView = secondaryEmptyView;
        this.errorView = errorView;
        this.secondaryErrorView = secondaryErrorView;
        this.listView = listView;
        this.buttonActionOne = buttonActionOne;
        this.buttonActionWrapper = buttonActionWrapper;
        this.buttonActionTwo = buttonActionTwo;
        this.buttonActionThree = buttonActionThree;
        this.buttonActionFour = buttonActionFour;
        this.secondButtonActionWrapper = secondButtonActionWrapper;
        this.buttonActionFive = buttonActionFive;
        this.refreshLayout = refreshLayout;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
    }
    public abstract void setViewModel(ComicRecentsViewModel viewModel);

  /** Inflates layout recents_fragment. */
  @NonNull
  public static ErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ErrorScreenBinding>inflateInternal(inflater, 2131558977, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
