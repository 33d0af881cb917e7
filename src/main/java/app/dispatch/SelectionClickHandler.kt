package app.dispatch

import androidx.recyclerview.widget.RecyclerView

/**
 * Click on a genre chip: sends the chip's genre id and adapter position to [listener]
 * (type 0 of ActionHandler, moved here unchanged).
 */
class SelectionClickHandler(
    private val first: BindingViewHolder,
    private val second: GenreSelectionFunction
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val self = first
        val switch = second
        // A holder with no bound item ignores the click.
        val item = self.activityListener ?: return Unit
        val pos = self.bindingAdapterPosition
        // NO_POSITION means the holder is being removed or awaits layout, so the click is
        // dropped rather than sent with a stale index.
        if (pos != RecyclerView.NO_POSITION) switch(item.genreId, pos)
        return Unit
    }
}
