package app.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorvarix.library.data.core.coin.CoinTypeFilter

/**
 * The coin type filter of the Presents tab, kept in the main activity's ViewModelStore so the
 * activity (which saves and restores it) and the tab's fragments share one value.
 */
abstract class BaseCoinFilterViewModel : ViewModel() {
    /** Null until a filter is set. */
    abstract fun coinTypeFilter(): LiveData<CoinTypeFilter?>

    abstract fun setCoinTypeFilter(filter: CoinTypeFilter?)
}
