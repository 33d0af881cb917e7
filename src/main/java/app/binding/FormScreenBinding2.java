/*
 * Abstract binding for a form-style screen that keeps references to its empty and error states,
 * list, input field, refresh container and action buttons, plus a subscriptions view model. The
 * constructor only stores the views it is given. A concrete subclass supplies those views and
 * implements setViewModel to carry model changes into them.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.subscriptions.ComicSubscriptionsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class FormScreenBinding2 extends ViewDataBinding {

	public static final int NONE = 0;

	public final LdsEmpty emptyView;
	public final LdsEmpty emptyViewSecondary;
	public final LdsError errorView;
	public final LdsError errorViewSecondary;
	public final RecyclerView recyclerView;
	public final MaterialButton retryButton;
	public final ConstraintLayout contentLayout;
	public final MaterialButton loginButton;
	public final MaterialButton signUpButton;
	public final MaterialButton skipButton;
	public final ConstraintLayout buttonLayout;
	public final MaterialButton submitButton;
	public final SwipeRefreshLayout refreshLayout;
	public final TextInputLayout inputLayout;
	public final TextInputEditText inputField;
	/**
	 * Left null by the constructor. Unlike the final view fields it is mutable, so it can be
	 * replaced after construction.
	 */
	public ComicSubscriptionsViewModel viewModel;

	public FormScreenBinding2(DataBindingComponent dataBindingComponent, View view, LdsEmpty emptyView, LdsEmpty emptyViewSecondary, LdsError errorView, LdsError errorViewSecondary, RecyclerView recyclerView, MaterialButton retryButton, ConstraintLayout contentLayout, MaterialButton loginButton, MaterialButton signUpButton, MaterialButton skipButton, ConstraintLayout buttonLayout, MaterialButton submitButton, SwipeRefreshLayout refreshLayout, TextInputLayout inputLayout, TextInputEditText inputField) {
		// The third argument reserves 12 local observable-field slots in ViewDataBinding, which a
		// subclass can use to watch observables. The cast to Object selects the base constructor
		// that takes the component as an Object.
		super((Object) dataBindingComponent, view, 12);
		this.emptyView = emptyView;
		this.emptyViewSecondary = emptyViewSecondary;
		this.errorView = errorView;
		this.errorViewSecondary = errorViewSecondary;
		this.recyclerView = recyclerView;
		this.retryButton = retryButton;
		this.contentLayout = contentLayout;
		this.loginButton = loginButton;
		this.signUpButton = signUpButton;
		this.skipButton = skipButton;
		this.buttonLayout = buttonLayout;
		this.submitButton = submitButton;
		this.refreshLayout = refreshLayout;
		this.inputLayout = inputLayout;
		this.inputField = inputField;
	}

	/**
	 * Subclasses decide how a new model reaches the views; nothing at this level checks the
	 * argument, including null.
	 */
	public abstract void setViewModel(ComicSubscriptionsViewModel viewModel);
}
