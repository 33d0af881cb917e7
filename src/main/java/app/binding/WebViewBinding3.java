/*
 * Holds a WebView and the binding of an included loading layout, both set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  /**
   * A nested binding rather than a view, so its bindings run separately from this one's.
   */
  public final SelectionStateBinding loadingIndicator;
  public final WebView               webView;

  static
  {
    NUM_INCLUDES = 0;
  }

  public WebViewBinding3(
    DataBindingComponent  bindingComponentComponent ,
    View                  root                      ,
    SelectionStateBinding $viewLoadingIndicator     ,
    WebView               $viewWebView               )
  {
    // One observable-field slot is reserved for a subclass.
    super((Object) bindingComponentComponent, root, 1);

    this.loadingIndicator = $viewLoadingIndicator;
    this.webView = $viewWebView;
  }
}
