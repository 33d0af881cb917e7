/*
 * Abstract ViewModel contract: subclasses supply two LiveData streams and a refreshData action.
 */
package app.browse.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public abstract LiveData getDataFlow();

    public abstract LiveData getDataState();

    public abstract void refreshData();
}
