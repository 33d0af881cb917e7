package recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.comics.plus.R

/** The recently viewed challenge comics: thumbnail (through [requests]), title, author; a tap goes to [onClick]. */
class ChallengeRecentAdapter(
    private val requests: RequestManager,
    private val onClick: (ChallengeContent) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ChallengeContent> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.challenge_content_item, parent, false)) {}
        holder.itemView.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let(onClick) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = items[position]
        val itemView = holder.itemView
        itemView.requireViewById<TextView>(R.id.challenge_content_title).text = content.title
        itemView.requireViewById<TextView>(R.id.challenge_content_author).text = content.challenger?.nickname.orEmpty()
        itemView.requireViewById<TextView>(R.id.challenge_content_genres).text =
            content.genres.orEmpty().joinToString(" · ") { it.label }
        itemView.requireViewById<TextView>(R.id.challenge_content_score).text =
            itemView.context.getString(R.string.challenge_score, content.score)
        itemView.requireViewById<View>(R.id.challenge_content_updated).visibility =
            if (content.getUpdated()) View.VISIBLE else View.GONE
        val thumbnail = itemView.requireViewById<ImageView>(R.id.challenge_content_thumbnail)
        content.thumbnail?.url?.takeIf { it.isNotEmpty() }?.let { requests.load(it).into(thumbnail) }
            ?: run { requests.clear(thumbnail); thumbnail.setImageResource(R.drawable.challenge_thumbnail_placeholder) }
    }
}
