/*
 * Abstract binding that stores an image view and its ConstraintLayout root as given. The zero slot
 * count passed to ViewDataBinding means no observable fields are registered.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class Holder extends ViewDataBinding {

	public static final int NONE = 0;

	public final AppCompatImageView imageView;
	public final ConstraintLayout rootLayout;

	public Holder(DataBindingComponent dataBindingComponent, View view, AppCompatImageView imageView, ConstraintLayout rootLayout) {
		super((Object) dataBindingComponent, view, 0);
		this.imageView = imageView;
		this.rootLayout = rootLayout;
	}
}
