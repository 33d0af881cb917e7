package app.rental.ui

import android.content.Intent
import app.artist3.createDateFormat
import app.signin.SignInIntents
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The result depends on actionId: a date format, Unit, the host MainActivity or null, or a new
 * RentalsAdapterObserver for any other id.
 */
class MenuActionHandler(private val fragment: RentalsFragment, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> createDateFormat(fragment.context, fragment.getString(R.string.pref_date_format_hour))

            1 -> {
                // With no context the fragment is detached, so nothing is started.
                fragment.context?.let {
                    fragment.startActivity(Intent(it, RankingActivity::class.java))
                }
                Unit
            }

            2 -> {
                fragment.context?.let {
                    fragment.startActivity(SignInIntents.createIntent(it, null))
                }
                Unit
            }

            3 -> {
                // Each retry is skipped when its error value or retry is null. The first load's state
                // is the one the error view shows (getEmptyLiveData), the later pages' is getOrderLiveData
                // (RentalsViewModel hands them to createLiveData as initialState and rangeState).
                (fragment.presenter.getEmptyLiveData().value as? CoroutineState.Error)?.retry?.invoke()

                (fragment.presenter.getOrderLiveData().value as? CoroutineState.Error)?.retry?.invoke()
                Unit
            }

            4 -> fragment.activity as? MainActivity

            else -> RentalsAdapterObserver(fragment)
        }
    }
}
