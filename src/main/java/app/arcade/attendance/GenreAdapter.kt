/*
 * Lists genre descriptions in a RecyclerView, each row showing a thumbnail, an optional recommend
 * badge, a title, a description and a check mark when selected. The selection lives in `selected`
 * and is read during every bind. A click on a row's action view is debounced and carried, with
 * that row's genre and position, into a collector in the lifecycle owner's scope. The
 * clickListener given to each holder toggles the genre in `selected`, rebinds only that row and
 * passes the selected indices, in list order, to onClick.
 */
package app.arcade.attendance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailBinding4
import app.lorvarix.common.ServerProvider
import app.download4.MiscUtils
import kotlinx.coroutines.flow.debounce
import app.extensions.loadImage
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.genre.GenreTemplates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GenreAdapter(
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val imageWidth: Int,
    val imageHeight: Int,
    val genres: List<GenreTemplates.GenreDescription>,
    val onClick: SelectionCallback
) : RecyclerView.Adapter<GenreViewHolder>() {

    /**
     * Toggled by genre id in the holder's clickListener, but tested with indexOf in
     * onBindViewHolder, which compares with equals.
     */
    val selected = ArrayList<GenreTemplates.GenreDescription>()

    /**
     * Keyed by holder, so a recycled holder keeps at most one live click collector.
     */
    private val clickJobs = HashMap<GenreViewHolder, Job>()

    override fun getItemCount(): Int = genres.size

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        val genre = genres[position]
        val selection = selected
        holder.apply {
            // A null thumbnail shows the error drawable directly, with no image load.
            val resourceId = genre.getThumbnail(server.contentHost())
            if (resourceId == null) {
                imageView.setImageResource(R.drawable.common_error)
            } else {
                imageView.loadImage(
                    url = resourceId,
                    width = imageWidth,
                    height = imageHeight,
                    error = MiscUtils.getDrawableOrNull(R.drawable.common_error, imageView.context)
                )
            }

            // GONE removes the badge from layout for genres that are not recommended.
            val visibility = if (genre.recommend) {
                View.VISIBLE
            } else {
                View.GONE
            }
            recommendView.visibility = visibility
            titleView.text = genre.genre.label
            descriptionView.text = genre.description

            val isSelected = selection.indexOf(genre) >= 0
            checkedView.apply {
                // INVISIBLE keeps the check mark's space, so rows keep the same layout whether or
                // not they are selected.
                when (isSelected) {
                    true -> {
                        containerView.isSelected = true
                        this.visibility = View.VISIBLE
                    }
                    false -> {
                        containerView.isSelected = false
                        this.visibility = View.INVISIBLE
                    }
                }
            }
            // Each bind starts a collector in lifecycleOwner's scope, debounced to one click per
            // 1000 ms and carrying this genre and position. The holder's previous collector is
            // cancelled first.
            clickJobs[holder]?.cancel()
            // The Job from launchIn is stored so the next bind of this holder can cancel it.
            clickJobs[holder] = actionView.clicks()
                .debounce(1000L)
                .onEach(GenreSelectAction(holder, genre, position, null) as suspend (Unit) -> Unit)
                .launchIn(lifecycleOwner.lifecycleScope)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        return GenreViewHolder(
            DetailBinding4.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            server,
            imageWidth,
            imageHeight,
            { p1: Any?, p2: Any? ->
                val item = p1 as GenreTemplates.GenreDescription
                val position = p2 as Int
                // Example: with ids [7] selected, tapping id 7 removes it and tapping id 9 appends
                // it, giving [7, 9].
                val i = selected.indexOfFirst {
                    it.genre.id == item.genre.id
                }.takeUnless { it == -1 }
                if (i == null)
                    selected += item
                else
                    selected.removeAt(i)
                // Follows the order of genres, not the order of taps: genres with ids [3, 5, 8]
                // and selected [8, 3] give [0, 2].
                val selectedIndices = genres.withIndex().filter {
                    selected.firstOrNull { s -> s.genre.id == it.value.genre.id } != null
                }.map { it.index }
                // Only the tapped row is rebound, which updates its check mark and container
                // state.
                notifyItemChanged(position)
                onClick(selectedIndices)
                Unit
            }
        )
    }
}
