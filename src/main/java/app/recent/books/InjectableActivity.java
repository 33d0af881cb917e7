/*
 * Sets up Hilt for an activity. One lazily created ActivityComponentManager supplies both the
 * component returned by provideValue and a SavedStateHandleHolder, which onCreate fetches and
 * onDestroy clears. The default view-model factory goes through Hilt.
 */
package app.recent.books;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.book.recent.RecentBooksActivity;

import app.browse.HiltContextListener;
import app.callbacks2.ValueProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.hilt2.HiltViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements ValueProvider {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();

  public SavedStateHandleHolder componentHolder;

  public boolean injected = false;

  public InjectableActivity() {
    super();

    // The cast requires the instance to be a RecentBooksActivity, or construction throws
    // ClassCastException. The listener runs once a context becomes available.
    addOnContextAvailableListener(new HiltContextListener((RecentBooksActivity) this, 8));
  }

  /**
   * Double-checked locking on the volatile field means concurrent callers all get the same
   * ActivityComponentManager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the application is not a ValueProvider, componentHolder stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof ValueProvider) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }

  @Override
  public final Object provideValue() {
    return getComponentManager().generatedComponent();
  }
}
