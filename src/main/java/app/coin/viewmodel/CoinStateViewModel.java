/*
 * Abstract view model contract for a coin screen: subclasses expose separate LiveData streams for
 * balance, purchase, loading, usages, rentals, coin list, coupons, payment, selected coin and a
 * Boolean result, and accept per-coin enable toggles.
 */
package app.coin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.coin.CoinType;

public abstract class CoinStateViewModel extends ViewModel {
    public abstract void setCoinEnabled(CoinType coinType, boolean enabled);

    public abstract LiveData getBalanceLiveData();

    public abstract LiveData getPurchaseLiveData();

    public abstract LiveData getLoadingLiveData();

    public abstract LiveData getUsages();

    public abstract LiveData getRentalLiveData();

    public abstract LiveData getCoinListLiveData();

    public abstract LiveData getCouponLiveData();

    public abstract LiveData getPaymentLiveData();

    public abstract LiveData getSelectedCoinLiveData();

    public abstract LiveData<Boolean> getResultLiveData();
}
