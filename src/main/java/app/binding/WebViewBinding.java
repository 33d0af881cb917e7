/*
 * Abstract binding for the adult_authentication_web_fragment layout. It exposes a WebView, a
 * Toolbar and an included SelectionStateBinding. It reserves one observed local field, and the
 * inflate overloads build it from the layout resource with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final Toolbar toolbar;
    public final SelectionStateBinding includedBinding;
    public final WebView webView;
    public WebViewBinding(DataBindingComponent bindingComponent, @NonNull View root, WebView webView, SelectionStateBinding includedBinding, Toolbar toolbar) {
        // Passes 1 as the observed local field count, where the bases that pass defaultFlags pass
        // 0.
        super((Object) bindingComponent, root, 1);
        this.webView = webView;
        this.includedBinding = includedBinding;
        this.toolbar = toolbar;
    }

  /** Inflates layout adult_authentication_web_fragment. */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, 2131558439, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, 2131558439, null, false, DataBindingUtil.getDefaultComponent());
  }
}
