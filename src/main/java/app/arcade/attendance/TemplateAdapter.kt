/*
 * Shows genre templates in a RecyclerView, highlights at most one of them by id and reports clicks
 * on each row's action view. Every bind starts a throttled click collection in the holder owner's
 * lifecycle scope and keeps its Job per holder. The click lambda given to each holder updates
 * selectedTemplate, redraws the old and new rows and passes the position to the listener.
 */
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
import com.lorvarix.library.data.core.genre.GenreTemplates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TemplateAdapter(
    val lifecycleOwner: LifecycleOwner,
    val templates: List<GenreTemplates.Template>,
    val listener: SelectionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The selection is matched by id, not by reference, and null means no row is highlighted.
     */
    var selectedTemplate: GenreTemplates.Template? = null

    /**
     * Lets a rebind cancel the previous collection, so a recycled holder does not report the
     * template it showed before.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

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
            if (selection != null && modelId == selection.id) {
                containerView.isSelected = true
                checkedView.visibility = View.VISIBLE
            } else {
                containerView.isSelected = false
                // INVISIBLE keeps the checkmark's space reserved in the row.
                checkedView.visibility = View.INVISIBLE
            }
            clickJobs.remove(this)?.cancel()
            clickJobs[this] = actionView.clicks().throttleFirst(1000L).onEach(TemplateSelectAction(this, model, position, null) as suspend (Unit) -> Unit).launchIn(owner.lifecycleScope)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TemplateViewHolder(
        ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner,
        { p1: Any?, p2: Any? ->
            val item = p1 as GenreTemplates.Template
            val position = p2 as Int
            // This is the index of the current selection, or null when nothing is selected or its
            // id is no longer in templates.
            val pv = selectedTemplate?.let { me -> templates.indexOfFirst { it.id == me.id }.takeUnless { it == -1 } }
            // For example, with the selection at 2, a click at 4 redraws rows 2 and 4 and calls
            // listener(4). Clicking the selected row again changes nothing, so a row cannot be
            // deselected.
            if (pv == null || position != pv) {
                selectedTemplate = item
                pv?.let {
                    notifyItemChanged(it)
                }
                notifyItemChanged(position)
                listener(position)
            }
            Unit
        }
    )
}
