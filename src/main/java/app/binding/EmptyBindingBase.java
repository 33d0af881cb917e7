/*
 * Minimal abstract ViewDataBinding with no views or variables; it only forwards its constructor
 * arguments to the base class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  static
  {
    NUM_INCLUDES = 0;
  }

  public EmptyBindingBase(
    Object      bindingComponent,
    View        root            ,
    int         localFieldCount )
  {
    // localFieldCount is passed through untouched.
    super(bindingComponent, root, localFieldCount);
  }
}
