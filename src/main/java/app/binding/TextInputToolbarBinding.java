/*
 * Holds a text input, two FrameLayout containers and a MaterialToolbar, plus a SearchViewModel
 * variable whose setter a subclass implements and whose getter exposes the stored field.
 */
package app.binding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import app.query.SearchViewModel;

public abstract class TextInputToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * getViewModel returns this field, which stays null until something assigns it.
     */
    public SearchViewModel mViewModel;
    public final FrameLayout container;
    public final TextInputEditText searchInput;
    public final FrameLayout resultContainer;
    public final MaterialToolbar toolbar;

    public TextInputToolbarBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout container
        , TextInputEditText searchInput
        , FrameLayout resultContainer
        , MaterialToolbar toolbar
    ) {
        // One observer slot is reserved for an observable or LiveData a subclass registers.
        super((Object) bindingComponent, root, 1);
        this.container = container;
        this.searchInput = searchInput;
        this.resultContainer = resultContainer;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates layout search_fragment. */
    @NonNull
    public static TextInputToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation uses the default DataBindingComponent; if the inflated layout's binding is not
        // a TextInputToolbarBinding, the cast implied by the type argument throws
        // ClassCastException.
        return ViewDataBinding.<TextInputToolbarBinding>inflateInternal(inflater, 2131558995, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
