package app.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.data.core.coin.CoinTypeFilter

class CoinFilterViewModel : BaseCoinFilterViewModel() {
    private val filter = MutableLiveData<CoinTypeFilter?>(null)

    override fun coinTypeFilter(): LiveData<CoinTypeFilter?> = filter

    override fun setCoinTypeFilter(filter: CoinTypeFilter?) {
        this.filter.value = filter
    }
}
