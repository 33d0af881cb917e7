package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import app.query.SearchViewModel;

/**
 * Base binding for the search screen: a toolbar, an input field and a result container. Subclasses
 * store the view model through setViewModel.
 */
public abstract class TextInputToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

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
        // One local field slot is reserved for a subclass to observe.
        super((Object) bindingComponent, root, 1);
        this.container = container;
        this.searchInput = searchInput;
        this.resultContainer = resultContainer;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(SearchViewModel viewModel);

}
