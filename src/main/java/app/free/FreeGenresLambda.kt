/*
 * Turns values that GenresFilterFragment observes into updates of its genre filter views, one
 * handler per kind of value. Values arrive as Any?, and each handler casts them to the type it
 * expects. Error states hide the genre list and show a retry control. A genre list shows the
 * genres when there are more than two, and clicks post a preference update. An order value
 * restyles the New and Popular filters and records the choice.
 */
package app.free

import android.view.View
import androidx.core.widget.TextViewCompat
import app.R
import app.artist3.getAppLaunchTime
import app.text.setTypefacePreservingStyle
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.genre.Genre

object FreeGenresLambda {

    /**
     * The handler GenresFilterFragment observes with: kind 0 the (genre, order) preference, 1 the
     * load state (only its errors reach Errors), 2 the genre to scroll to, 3 a picked genre, any
     * other the genre list.
     */
    internal operator fun invoke(fragment: GenresFilterFragment, kind: Int): (Any?) -> Unit = { value ->
        when (kind) {
            0 -> Order(fragment, value)
            // The safe cast turns every non-error state into null, which Errors then ignores.
            1 -> Errors(fragment, value as? CoroutineState.Error)
            2 -> Selected(fragment, value)
            3 -> Genres(fragment, value)
            else -> Success(fragment, value)
        }
    }

    internal val Errors = { fragment: GenresFilterFragment, error: Any? ->
        (error as CoroutineState.Error?)?.let { state ->
            fragment.binding?.apply {
                genresView?.visibility = View.GONE

                container?.visibility = View.VISIBLE
                // A tap does nothing when the state carries no retry action.
                icon?.setOnClickListener { state.retry?.invoke() }
            }
        }
    }

    internal val Success = { fragment: GenresFilterFragment, list: Any? ->
        fragment.binding?.apply {
            // Unchecked cast: the list's elements are not verified at this point.
            val data = list as List<Genre>

            // A list of two genres, for example, stays hidden; three or more are shown.
            genresView.visibility = if (data.size > 2) View.VISIBLE else View.GONE

            container.visibility = View.GONE

            genresView.setGenres(data)

            // Replaced on every successful load, so only the latest click handler is active.
            genresView.onGenreClick = { genre: Genre ->
                fragment.genresViewModel.postFreePreferenceUpdate(genre)
            }
        }
    }

    /**
     * A value that is not a Genre makes this cast throw.
     */
    internal val Genres = { fragment: GenresFilterFragment, thumbnail: Any? ->
        fragment.genresViewModel.postFreePreferenceUpdate(thumbnail as Genre)
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    internal val Selected = { fragment: GenresFilterFragment, genre: Any? ->
        fragment.binding?.genresView?.scrollToGenre(genre as String)
    }

    /**
     * The value is the (genre, order, adult) preference. New selects the title, Popular selects
     * the subtitle, and the selected one gets Caption3.
     */
    internal val Order = { fragment: GenresFilterFragment, value: Any? ->
        val genre = (value as Triple<String?, String?, Boolean?>).first
        val order = value.second

        if ( order == FreePreference.Order.New.value ) {
            // In either branch, only the New filter gets the semi-bold typeface call; the Popular
            // filter only changes its text appearance.
            fragment.binding?.freeGenresFilterNew?.apply {
                isSelected = true
                setTypefacePreservingStyle(this, R.style.Pretendard_SemiBold)
                TextViewCompat.setTextAppearance(this, R.style.Caption3)
            }
            fragment.binding?.freeGenresFilterPopular?.apply {
                isSelected = false
                TextViewCompat.setTextAppearance(this, R.style.Caption4)
            }
        } else if ( order == FreePreference.Order.Popular.value ) {
            // An order matching neither New nor Popular leaves both filters unchanged, but the
            // recording below still runs, with a null genre passed as an empty string.
            fragment.binding?.freeGenresFilterNew?.apply {
                isSelected = false
                setTypefacePreservingStyle(this, R.style.Pretendard_SemiBold)
                TextViewCompat.setTextAppearance(this, R.style.Caption4)
            }
            fragment.binding?.freeGenresFilterPopular?.apply {
                isSelected = true
                TextViewCompat.setTextAppearance(this, R.style.Caption3)
            }
        }
        fragment.genresViewModelLazy.value
            .recordPurchase(fragment.context.getAppLaunchTime(), fragment.getString(R.string.genre_filter_all), genre ?: "")
    }
}
