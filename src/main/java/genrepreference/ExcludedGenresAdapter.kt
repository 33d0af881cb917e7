package genrepreference

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.genre.Genre

/**
 * The genres, each with a box that is checked when the genre is excluded. A tap toggles it; a tap
 * that would exclude every genre is refused and asks for the limit alert.
 */
class ExcludedGenresAdapter(
    private val actionHandler: (ExcludedGenresPreferenceAction) -> Unit
) : RecyclerView.Adapter<ExcludedGenresAdapter.Holder>() {

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    val items = mutableListOf<Genre>()
    val selectedGenres = mutableListOf<Genre>()

    fun submit(genres: List<Genre>, excluded: List<Genre>) {
        items.clear()
        items.addAll(genres)
        selectedGenres.clear()
        selectedGenres.addAll(genres.filter { genre -> excluded.any { it.id == genre.id } })
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        selectedGenres.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.excluded_genres_item, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val genre = items[position]
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = genre.label
        holder.box.isChecked = selectedGenres.any { it.id == genre.id }
        holder.box.setOnClickListener {
            val selected = selectedGenres.any { it.id == genre.id }
            when {
                selected -> selectedGenres.removeAll { it.id == genre.id }
                selectedGenres.size + 1 >= items.size -> actionHandler(ExcludedGenresPreferenceAction.ShowLimitAlert)
                else -> selectedGenres.add(genre)
            }
            actionHandler(ExcludedGenresPreferenceAction.Refresh)
        }
    }
}
