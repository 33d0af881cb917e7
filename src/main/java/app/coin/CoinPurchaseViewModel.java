/*
 * Abstract ViewModel contract for a coin purchase screen. Implementations expose state and event
 * streams as LiveData and take coin selection changes through setCoinSelected.
 */
package app.coin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.coin.CoinType;

public abstract class CoinPurchaseViewModel extends ViewModel {

    public abstract LiveData getLoading();

    public abstract LiveData getBalance();

    public abstract LiveData getCoinList();

    public abstract LiveData getPurchaseResult();

    public abstract LiveData getErrorMessage();

    public abstract void setCoinSelected(CoinType coinType, boolean selected);

    public abstract LiveData getPointBalance();

    public abstract LiveData getOrderHistory();

    /**
     * This is the only typed stream. The other getters return raw LiveData, so observers cast
     * their values.
     */
    public abstract LiveData<Boolean> getCoinPackages();

    public abstract LiveData getProgressState();

    public abstract LiveData getDismissEvent();
}
