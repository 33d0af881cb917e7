/*
 * Abstract ViewModel contract for a screen that exposes banner, error, item, genre and order
 * streams as LiveData. It holds its preference in a MutableStateFlow and saves a FreePreference
 * together with a boolean whose meaning each subclass defines.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.free.FreePreference;

public abstract class FreeViewModel extends ViewModel {
    public abstract LiveData getBannerState();

    public abstract LiveData getErrorState();

    public abstract LiveData getFreeItems();

    public abstract LiveData getGenreLiveData();

    public abstract LiveData getOrderState();

    public abstract MutableStateFlow getPreferenceFlow();

    public abstract void savePreference(FreePreference freePreference, boolean flag);
}
