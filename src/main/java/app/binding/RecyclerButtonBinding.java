/*
 * Abstract binding for a screen with a list and one action button, with no observable fields. Both
 * static inflate methods go through the library's inflation path with the default component; the
 * one-argument form passes a null parent and does not attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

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
		// Zero local-field slots: nothing in this binding is observed.
		super((Object) dataBindingComponent, view, 0);
		this.recyclerView = recyclerView;
		this.actionButton = actionButton;
	}

  /** Inflates layout permission_agreement_activity. */
  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent, when given, supplies layout parameters, and it receives the view only if
    // attachToRoot is true.
    return ViewDataBinding.<RecyclerButtonBinding>inflateInternal(inflater, 2131558842, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters and must be attached by the
    // caller.
    return ViewDataBinding.<RecyclerButtonBinding>inflateInternal(inflater, 2131558842, null, false, DataBindingUtil.getDefaultComponent());
  }
}
