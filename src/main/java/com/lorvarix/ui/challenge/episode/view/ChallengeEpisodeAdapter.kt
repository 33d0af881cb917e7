package com.lorvarix.ui.challenge.episode.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeSort
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.challenge.widget.ChallengeAdapter

/**
 * A challenge comic's episode list: the comic's details, the sort bar (first or latest first, and
 * "continue reading" once an episode was viewed), then its episodes. A tap on an episode gives its
 * id to [onEpisodeClick]; another sort goes to [onSortChange]; "continue" calls [onContinue].
 */
class ChallengeEpisodeAdapter(
    private val context: Context,
    private val requests: RequestManager,
    private var sort: ChallengeEpisodeSort,
    private val onEpisodeClick: (Long) -> Unit,
    private val onSortChange: (ChallengeEpisodeSort) -> Unit,
    private val onContinue: () -> Unit,
) : ChallengeAdapter<ChallengeEpisode>() {
    var content: ChallengeContent? = null

    private var lastViewedEpisodeId: Long? = null

    override fun headerCount() = 2

    fun setLastViewedEpisodeId(episodeId: Long?, notify: Boolean) {
        lastViewedEpisodeId = episodeId
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int) = when {
        position < headerCount() -> position
        isItem(position) -> TYPE_EPISODE
        else -> TYPE_LOADING
    }

    private fun <T : View> View.child(id: Int): T = requireNotNull(findViewById(id))

    private fun inflate(parent: ViewGroup, layout: Int) =
        LayoutInflater.from(context).inflate(layout, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_INFO -> object : RecyclerView.ViewHolder(inflate(parent, R.layout.challenge_episode_info_item)) {}
        TYPE_SORT -> object : RecyclerView.ViewHolder(inflate(parent, R.layout.challenge_episode_sort_item)) {}
        TYPE_EPISODE -> object : RecyclerView.ViewHolder(inflate(parent, R.layout.challenge_episode_item)) {}
        else -> createLoadingHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (getItemViewType(position)) {
            TYPE_INFO -> content?.let { content ->
                view.child<TextView>(R.id.challenge_episode_content_title).text = content.title
                view.child<TextView>(R.id.challenge_episode_content_author).text = content.challenger?.nickname
                view.child<TextView>(R.id.challenge_episode_content_score).text =
                    context.getString(R.string.challenge_score, content.score)
                view.child<TextView>(R.id.challenge_episode_content_synopsis).text = content.synopsis
            }
            TYPE_SORT -> {
                bindSort(view.child(R.id.challenge_episode_sort_first), ChallengeEpisodeSort.First)
                bindSort(view.child(R.id.challenge_episode_sort_recent), ChallengeEpisodeSort.Recent)
                view.child<View>(R.id.challenge_episode_continue).apply {
                    visibility = if (lastViewedEpisodeId != null) View.VISIBLE else View.GONE
                    setOnClickListener { onContinue() }
                }
            }
            TYPE_EPISODE -> {
                val episode = items[position - headerCount()]
                view.child<TextView>(R.id.challenge_episode_item_title).text =
                    episode.getTitle(context, R.string.challenge_episode_title)
                view.child<TextView>(R.id.challenge_episode_item_date).text =
                    android.text.format.DateFormat.getDateFormat(context).format(java.util.Date(episode.updatedDate))
                view.child<View>(R.id.challenge_episode_item_viewed).visibility =
                    if (episode.id == lastViewedEpisodeId) View.VISIBLE else View.GONE
                val thumbnail = view.child<ImageView>(R.id.challenge_episode_item_thumbnail)
                episode.thumbnail?.url?.let { requests.load(it).placeholder(R.drawable.challenge_thumbnail_placeholder).into(thumbnail) }
                    ?: run {
                        requests.clear(thumbnail)
                        thumbnail.setImageResource(R.drawable.challenge_thumbnail_placeholder)
                    }
                view.setOnClickListener { onEpisodeClick(episode.id) }
            }
        }
    }

    /** The chosen sort is bold; tapping the other one switches to it. */
    private fun bindSort(label: TextView, value: ChallengeEpisodeSort) {
        label.setTypeface(null, if (value == sort) Typeface.BOLD else Typeface.NORMAL)
        label.setOnClickListener {
            if (value != sort) {
                sort = value
                notifyItemChanged(TYPE_SORT)
                onSortChange(value)
            }
        }
    }

    companion object {
        const val TYPE_INFO = 0
        const val TYPE_SORT = 1
        const val TYPE_EPISODE = 2
        const val TYPE_LOADING = 3
    }
}
