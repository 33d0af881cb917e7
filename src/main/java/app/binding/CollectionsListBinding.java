/*
 * Abstract binding for the collections_preference_fragment layout. It exposes seven image views,
 * each paired with a ConstraintLayout, plus slots for a ComicCollectionsViewModel and a
 * CollectionsPreference. Callers create it through the inflate overloads, which call
 * inflateInternal with the default binding component. They then supply data through the abstract
 * setters that the concrete subclass implements. The base reserves one observed local field for
 * that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collections.ComicCollectionsViewModel;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public abstract class CollectionsListBinding extends ViewDataBinding {

    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final AppCompatImageView image5;
    public final AppCompatImageView image6;
    public final AppCompatImageView image7;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout5;
    public final ConstraintLayout layout6;
    public final ConstraintLayout layout7;
    /**
     * Both data fields start null and stay null until the matching setter runs.
     */
    public ComicCollectionsViewModel mViewModel;
    public CollectionsPreference mPreference;
    public static final int defaultFlags = 0;
    public CollectionsListBinding(DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView image1, ConstraintLayout layout1, AppCompatImageView image2, ConstraintLayout layout2, AppCompatImageView image3, ConstraintLayout layout3, AppCompatImageView image4, ConstraintLayout layout4, AppCompatImageView image5, ConstraintLayout layout5, AppCompatImageView image6, ConstraintLayout layout6, AppCompatImageView image7, ConstraintLayout layout7) {
        // 1 is the number of observed local fields, not a flag value. Subclasses number that
        // single field 0.
        super((Object) bindingComponent, root, 1);
        this.image1 = image1;
        this.layout1 = layout1;
        this.image2 = image2;
        this.layout2 = layout2;
        this.image3 = image3;
        this.layout3 = layout3;
        this.image4 = image4;
        this.layout4 = layout4;
        this.image5 = image5;
        this.layout5 = layout5;
        this.image6 = image6;
        this.layout6 = layout6;
        this.image7 = image7;
        this.layout7 = layout7;
    }
    /**
     * Abstract so the concrete binding decides how a new model leads to a rebind. The annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable ComicCollectionsViewModel viewModel);

    public abstract void setPreference(@Nullable CollectionsPreference preference);

  /** Inflates layout collections_preference_fragment. */
  @NonNull
  public static CollectionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CollectionsListBinding>inflateInternal(inflater, 2131558495, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<CollectionsListBinding>inflateInternal(inflater, 2131558495, null, false, DataBindingUtil.getDefaultComponent());
  }
}
