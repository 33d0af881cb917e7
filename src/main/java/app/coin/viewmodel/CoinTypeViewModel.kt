/*
 * Holds one coin type as observable state, exposed read-only by getCoinData and replaced through
 * setCoinType.
 */
package app.coin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util4.postIfChanged
import com.lorvarix.library.data.core.coin.CoinType

class CoinTypeViewModel: CoinBaseViewModel() {
    private val coinType = MutableLiveData<CoinType>()
    
    override fun getCoinData(): LiveData<CoinType> = coinType
    
    override fun setCoinType(coinType: CoinType) {
        this.coinType.postIfChanged(coinType)
    }
}
