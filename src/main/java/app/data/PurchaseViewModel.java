/*
 * Abstract contract for a purchase agreement screen. It declares writable LiveData for the
 * agreement check, events and locale, and read-only LiveData for transfer, error and loading. It
 * also declares setters and toggleAgreement for subclasses to implement.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class PurchaseViewModel extends ViewModel {
    public abstract MutableLiveData getAgreementChecked();

    public abstract MutableLiveData getEvent();

    public abstract MutableLiveData getLocale();

    public abstract LiveData getMappedTransfer();

    public abstract LiveData getTransferFlow();

    public abstract LiveData getError();

    public abstract LiveData getLoading();

    public abstract void setLocale(LorvarixLocaleType lorvarixLocaleType);

    public abstract void setProcessing(boolean z);

    public abstract void toggleAgreement();
}
