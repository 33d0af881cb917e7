/*
 * Keeps the selected coin type in one MutableLiveData, which selectCoin writes through
 * postIfChanged and which getCoinItems returns as the same object.
 */
package app.coin

import androidx.lifecycle.MutableLiveData
import app.util4.postIfChanged
import com.lorvarix.library.data.core.coin.CoinType

class CoinTypeViewModel : CoinSelectionViewModel() {

    private val coinTypeData = MutableLiveData<CoinType>()
    val coinTypeLiveData = coinTypeData

    override fun selectCoin(coinType: CoinType) {
        coinTypeData.postIfChanged(coinType)
    }

    override fun getCoinItems(): MutableLiveData<CoinType> = coinTypeLiveData

}
