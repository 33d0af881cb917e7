package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

  @NonNull
  public final View appBar;

  /**
   * Typed Object because it holds either an included content binding or a plain View, depending on the
   * constructor. Callers must cast it.
   */
  @NonNull
  public final Object content;

  public AppBarBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar,
      ViewDataBinding content) {
    // One local field, so the included content binding is observed. The View constructor below
    // passes 0 and observes nothing.
    super((Object) _bindingComponent, _root, 1);
    this.appBar = appBar;
    this.content = content;
  }

  public AppBarBinding(DataBindingComponent _bindingComponent, View _root, View appBar,
      View content) {
    super((Object) _bindingComponent, _root, 0);
    this.appBar = appBar;
    this.content = content;
  }
}
