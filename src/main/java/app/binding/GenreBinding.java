/*
 * Abstract binding for a genre filter screen that exposes a genres view, its container, an icon,
 * two dividing views and two filter text views, with no bindable variables; the static inflate
 * creates the concrete binding through the default component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

public abstract class GenreBinding extends ViewDataBinding {

  @NonNull
  public final GenresView genresView;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final View divider;
  @NonNull
  public final View separator;
  @NonNull
  public final MaterialTextView freeGenresFilterNew;
  @NonNull
  public final MaterialTextView freeGenresFilterPopular;

  public GenreBinding(DataBindingComponent bindingComponent,
      View root, GenresView genresView, ConstraintLayout container,
      AppCompatImageView icon, View divider, View separator,
      MaterialTextView freeGenresFilterNew, MaterialTextView freeGenresFilterPopular) {
    // No observable field slots are reserved, since nothing in this binding is watched.
    super((Object) bindingComponent, root, 0);
    this.genresView = genresView;
    this.container = container;
    this.icon = icon;
    this.divider = divider;
    this.separator = separator;
    this.freeGenresFilterNew = freeGenresFilterNew;
    this.freeGenresFilterPopular = freeGenresFilterPopular;
  }

  public static final int DEFAULT_FLAGS = 0;

    /** Inflates layout free_genres_fragment. */
    public static GenreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters for the inflated
        // root and the caller must attach it.
        return androidx.databinding.ViewDataBinding.<GenreBinding>inflateInternal(inflater, 2131558658, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
