/*
 * Abstract ViewModel contract for purchase tracking: subclasses expose error, result and state as
 * MutableLiveData and a read-only flow as LiveData, and they record a purchase from a timestamp,
 * an id and a label.
 */
package app.browse.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class PurchaseViewModel extends ViewModel {
    public abstract MutableLiveData getPurchaseError();

    public abstract LiveData getPurchaseFlow();

    public abstract MutableLiveData getPurchaseResult();

    public abstract MutableLiveData getPurchaseState();

    public abstract void recordPurchase(long timestamp, String id, String label);
}
