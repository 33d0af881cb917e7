/*
 * Abstract view model contract: subclasses expose coin data as LiveData and accept the coin type
 * to show.
 */
package app.coin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.coin.CoinType;

public abstract class CoinBaseViewModel extends ViewModel {

    public abstract LiveData getCoinData();

    public abstract void setCoinType(CoinType coinType);
}
