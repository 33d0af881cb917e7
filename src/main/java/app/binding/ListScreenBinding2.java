/*
 * Holds the views of a list screen: a toolbar, header text, a swipe-to-refresh container, a
 * RecyclerView and empty and error views. It is tied to a BaseViewModel through the abstract
 * setViewModel. The 6 passed to ViewDataBinding reserves six observable local-field slots for a
 * subclass to register the observables it watches.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.ui.viewmodel.BaseViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {

	public final RecyclerView listView;
	public final MaterialTextView headerText;

	public final SwipeRefreshLayout refreshLayout;
	public final LdsEmpty emptyView;
	public final LdsError errorView;

	public final MaterialToolbar toolbar;

	/**
	 * Holds the last value given to setViewModel, whose behaviour a subclass supplies.
	 */
	public BaseViewModel viewModel;
	public static final int defaultFlag = 0;

	public abstract void setViewModel(BaseViewModel viewModel);

	public ListScreenBinding2(DataBindingComponent bindingComponent, View root,
			RecyclerView listView, MaterialTextView headerTextView,
			SwipeRefreshLayout refreshLayout, LdsEmpty emptyView,
			LdsError errorView, MaterialToolbar toolbar) {
		super((Object) bindingComponent, root, 6);

		this.listView = listView;
		this.headerText = headerTextView;
		this.refreshLayout = refreshLayout;
		this.emptyView = emptyView;
		this.errorView = errorView;
		this.toolbar = toolbar;
	}
}
