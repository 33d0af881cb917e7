package app.free

import android.view.View
import androidx.core.widget.TextViewCompat
import app.R
import app.artist3.getAppLaunchTime
import app.text.setTypefacePreservingStyle
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.genre.Genre

/**
 * Each handler takes the fragment and an untyped value and casts it. A value of the wrong type
 * throws ClassCastException.
 */
object FreeGenresLambda {

    /**
     * A null state is ignored. Otherwise the genre list is swapped for the error view, whose icon
     * retries.
     */
    internal val Errors = { fragment: GenresFilterFragment, error: Any? ->
        (error as CoroutineState.Error?)?.let { state ->
            fragment.binding?.apply {
                genresView?.visibility = View.GONE

                freeGenresError?.visibility = View.VISIBLE
                icon?.setOnClickListener { state.retry() }
            }
        }
    }

    internal val Success = { fragment: GenresFilterFragment, list: Any? ->
        fragment.binding?.apply {
            val data = list as List<Genre>

            // The strip shows only with more than two genres. A list of two hides it but still
            // binds it.
            genresView.visibility = if (data.size > 2) View.VISIBLE else View.GONE

            freeGenresError.visibility = View.GONE

            genresView.setGenres(data)

            genresView.setOnGenreClick { genre: Genre ->
                fragment.filterViewModel.selectGenre(genre)
            }
        }
    }

    internal val Genres = { fragment: GenresFilterFragment, thumbnail: Any? ->
        fragment.filterViewModel.selectGenre(thumbnail as Genre)
    }

    internal val Selected = { fragment: GenresFilterFragment, genre: Any? ->
        fragment.binding?.genresView?.scrollToGenre(genre as String)
    }

    /**
     * The value is a (genre, order) pair. New selects the title, Popular selects the subtitle, and
     * the selected one gets Caption3.
     */
    internal val Order = { fragment: GenresFilterFragment, value: Any? ->
        val genre = (value as Pair<String?, String?>).first
        val order = value.second

        if ( order == FreePreference.Order.New.value ) {
            fragment.binding?.titleText?.apply {
                isSelected = true
                setTypefacePreservingStyle(this, R.style.Pretendard_SemiBold)
                TextViewCompat.setTextAppearance(this, R.style.Caption3)
            }
            fragment.binding?.subtitleText?.apply {
                isSelected = false
                TextViewCompat.setTextAppearance(this, R.style.Caption4)
            }
        } else if ( order == FreePreference.Order.Popular.value ) {
            fragment.binding?.titleText?.apply {
                isSelected = false
                setTypefacePreservingStyle(this, R.style.Pretendard_SemiBold)
                TextViewCompat.setTextAppearance(this, R.style.Caption4)
            }
            fragment.binding?.subtitleText?.apply {
                isSelected = true
                TextViewCompat.setTextAppearance(this, R.style.Caption3)
            }
        }
        fragment.purchaseViewModel
            .recordPurchase(fragment.context.getAppLaunchTime(), fragment.getString(R.string.analytics_product_view_impression), genre ?: "")
    }
}
