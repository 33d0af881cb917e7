package app.arcade.attendance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding
import app.flow.clicks
import app.flow.throttleFirst
import app.tagsearch2.ItemClickDispatcher as CallbackDispatcher
import com.lorvarix.library.data.core.genre.GenreTemplates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Lists genre templates and marks the row whose id matches selectedTemplate with the selected
 * state and a check icon.
 */
internal class TemplateAdapter(
    val lifecycleOwner: LifecycleOwner,
    val templates: List<GenreTemplates.Template>,
    val listener: SelectionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no row is checked. Assigning it does not redraw anything; rows pick up the new
     * value only when they are next bound.
     */
    var selectedTemplate: GenreTemplates.Template? = null

    override fun getItemCount(): Int = templates.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TemplateViewHolder) {
            val model = templates[position]
            val selection = selectedTemplate
            titleView.text = model.title
            descriptionView.text = model.genres.joinToString(", ") { "${it.label}" }
            val modelId = model.id
            val checkedView = checkedView
            val containerView = containerView
            // Rows match on id, not object identity, so a template from a reloaded list still
            // shows as checked.
            if (selection != null && modelId == selection.id) {
                containerView.isSelected = true
                checkedView.visibility = View.VISIBLE
            } else {
                containerView.isSelected = false
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift when the selection moves.
                checkedView.visibility = View.INVISIBLE
            }
            // After a click, further clicks within 1000 ms are dropped. Collection runs in the
            // holder owner's lifecycleScope, so it stops when that lifecycle is destroyed.
            actionView.clicks().throttleFirst(1000L).onEach(TemplateSelectAction(this, model, position, null) as suspend (Unit) -> Unit).launchIn(owner.lifecycleScope)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TemplateViewHolder(
        ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner,
        CallbackDispatcher(2, this)
    )
}
