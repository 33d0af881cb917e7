package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public final RecyclerView recyclerView;
	public final MaterialButton actionButton;

	public RecyclerButtonBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, MaterialButton actionButton) {
		// No observable fields are tracked (count 0). Both views are set once here and never
		// reassigned.
		super((Object) dataBindingComponent, view, 0);
		this.recyclerView = recyclerView;
		this.actionButton = actionButton;
	}
}
