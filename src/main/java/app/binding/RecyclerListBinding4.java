/*
 * Abstract binding whose only view reference is a RecyclerView; the zero passed to the base
 * constructor means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

	public static final int NONE = 0;

	public final RecyclerView recyclerView;

	public RecyclerListBinding4(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
		super((Object) dataBindingComponent, view, 0);
		this.recyclerView = recyclerView;
	}
}
