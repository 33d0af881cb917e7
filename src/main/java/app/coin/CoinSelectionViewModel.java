/*
 * Abstract ViewModel contract: the screen reports the chosen CoinType through selectCoin and
 * observes coin items through a raw MutableLiveData.
 */
package app.coin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.coin.CoinType;

public abstract class CoinSelectionViewModel extends ViewModel {

    public abstract void selectCoin(CoinType selectedCoin);

    public abstract MutableLiveData getCoinItems();
}
