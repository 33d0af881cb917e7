package com.lorvarix.ui.challenge.general.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.challenge.widget.LoadingStateAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewflow.clickFlow
import viewflow.throttle

/**
 * The challenge comics of a list: thumbnail, title, author, genres and score. A tap (throttled,
 * collected in [scope]) goes to [onClick]; the end of the list asks [view] for the next page, and
 * scrolling down hides the view's filter button.
 */
class ChallengeContentAdapter(
    private val scope: CoroutineScope,
    private val view: ChallengeView,
    private val onClick: (ChallengeContent) -> Unit,
) : LoadingStateAdapter() {
    private val items = mutableListOf<ChallengeContent>()
    /** The pages shown so far. */
    private var pages = 0

    override val contentCount get() = items.size

    fun setItems(contents: List<ChallengeContent>) {
        items.clear()
        items.addAll(contents)
        pages = 1
        notifyDataSetChanged()
    }

    fun addItems(contents: List<ChallengeContent>) {
        val start = items.size
        items.addAll(contents)
        if (contents.isNotEmpty()) pages++
        notifyItemRangeInserted(start, contents.size)
    }

    override fun onLoadMore() = view.loadPage(pages)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val fab = view.getChallengeFab() ?: return
                if (dy > 0) fab.hide() else if (dy < 0) fab.show()
            }
        })
    }

    override fun onCreateContentHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.challenge_content_item, parent, false)) {}
        holder.itemView.clickFlow().throttle()
            .onEach { items.getOrNull(holder.bindingAdapterPosition)?.let(onClick) }
            .launchIn(scope)
        return holder
    }

    override fun onBindContentHolder(holder: RecyclerView.ViewHolder, position: Int) {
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
        content.thumbnail?.url?.takeIf { it.isNotEmpty() }?.let { Glide.with(thumbnail).load(it).into(thumbnail) }
            ?: run { Glide.with(thumbnail).clear(thumbnail); thumbnail.setImageResource(R.drawable.challenge_thumbnail_placeholder) }
    }
}
