/*
 * Abstract binding for a search result screen that holds a toolbar and a footer, which are
 * themselves nested bindings, along with a content container, an empty container, an error view, a
 * Lottie animation view and a search view model. Instances come from the static inflate method,
 * which goes through the library's inflation path with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comic.loader.SearchViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class LottieLoadingBinding2 extends ViewDataBinding {

	public static final int NONE = 0;

	public final LottieContentBinding toolbar;
	public final FrameLayout container;
	public final LdsError errorView;
	public final SelectionStateBinding footer;
	public final FrameLayout emptyContainer;
	public final LottieAnimationView lottieView;
	public SearchViewModel viewModel;

	public LottieLoadingBinding2(DataBindingComponent dataBindingComponent, View view, LottieContentBinding toolbar, FrameLayout container, LdsError errorView, SelectionStateBinding footer, FrameLayout emptyContainer, LottieAnimationView lottieView) {
		// Reserves 7 local observable-field slots that a subclass can use to watch fields of the
		// view model.
		super((Object) dataBindingComponent, view, 7);
		this.toolbar = toolbar;
		this.container = container;
		this.errorView = errorView;
		this.footer = footer;
		this.emptyContainer = emptyContainer;
		this.lottieView = lottieView;
	}

	public abstract void setViewModel(SearchViewModel viewModel);

	/** Inflates layout empty_search_result_fragment. */
	public static LottieLoadingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default component from DataBindingUtil. When attachToRoot is true the inflated
		// view is added to root; otherwise root only supplies layout parameters.
		return ViewDataBinding.<LottieLoadingBinding2>inflateInternal(inflater, 2131558602, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
