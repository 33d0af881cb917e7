/*
 * Builds a year list inside a dialog fragment from a RankingUiState2. It dismisses the dialog when
 * there is no context, no years or no selected year. Otherwise, and only while the binding's
 * container is still empty, it inflates one row per year and marks the selected year with an icon
 * and the primary colour. Each row's throttled clicks go to a FilterApplyContinuation for that
 * year in the dialog's view lifecycle scope, and every row after the first gets a top margin.
 */
package ranking

import app.flow.clicks
import com.lorvarix.comics.R
import kotlinx.coroutines.flow.onEach
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.artist3.DeviceUtils2
import app.util2.MathUtils
import com.google.android.material.textview.MaterialTextView
import comic.ranking.RankingUiState2
import kotlinx.coroutines.flow.launchIn

class SuggestionChipsCollector(
    private val owner: ComicDialogFragment,
) {

    fun collect(state: RankingUiState2) {
        val years = state.years
        val context = owner.context
        val inflater =
            if (context != null) {
                LayoutInflater.from(context)
            } else null
        val year = state.year

        // Any missing input dismisses instead of building, for example a state whose year list is
        // empty.
        if (inflater == null || years.isNullOrEmpty() || year == null) {
            owner.dismiss()
            return
        }

        // Without a binding nothing is built, and the dialog stays open.
        val container = owner.binding?.container ?: return
        // Rows are built once per container, so a later state with another selected year leaves
        // the existing rows and their marks unchanged.
        if (container.childCount < 1) {
            for ((index, yearOne) in years.withIndex()) {
                val chip = inflater.inflate(
                    R.layout.view_year_item,
                    container,
                    false,
                )

                // findViewById returns null when the row has no such child, and !! turns that into
                // a NullPointerException.
                val selectedIcon = chip.findViewById<AppCompatImageView>(2131364044)!!
                val yearText = chip.findViewById<MaterialTextView>(2131364046)!!
                // INVISIBLE rather than GONE keeps the icon's space in every row.
                selectedIcon.visibility =
                    if (year == yearOne) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                yearText.setTextColor(
                    if (year == yearOne) {
                        owner.resources.getColor(R.color.primary, null)
                    } else {
                        owner.resources.getColor(R.color.textColorPrimaryInverse, null)
                    }
                )

                yearText.text = yearOne

                // Each click collection is launched in the dialog's view lifecycle scope and ends
                // with it.
                MathUtils.throttleFirst(chip.clicks(), 1000L).onEach(
                    FilterApplyContinuation(owner, yearOne, null) as suspend (Unit) -> Unit,
                ).launchIn(owner.viewLifecycleOwner.lifecycleScope)

                container.addView(chip)

                // The margin goes on the row's LinearLayout params, so the container must be a
                // LinearLayout. With three years, rows 1 and 2 get a top margin and row 0 gets
                // none, and toInt truncates the value from dpToPx.
                if (index != 0) {
                    val layoutParams = chip.layoutParams as LinearLayout.LayoutParams

                    layoutParams.topMargin = DeviceUtils2.dpToPx(chip.context, 4f)
                        .toInt()

                    chip.layoutParams = layoutParams
                }
            }
        }
    }
}
