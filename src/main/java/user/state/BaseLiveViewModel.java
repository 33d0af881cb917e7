/*
 * View model base: subclasses supply UI state as MutableLiveData and a refresh action.
 */
package user.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseLiveViewModel extends ViewModel {
    public abstract MutableLiveData getUiState();

    public abstract void refresh();
}
