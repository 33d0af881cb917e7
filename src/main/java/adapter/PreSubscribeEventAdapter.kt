package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lorvarix.common.ServerProvider
import com.lorvarix.api.common.model.presubscribe.PreSubscription
import com.lorvarix.comics.R
import model.NoticeDescriptionItem
import model.NoticeTitleItem

/**
 * The pre-subscription event's rows: the user's pre-subscriptions (title, coins, state, what they
 * give), then the notice's headings and lines. A tapped pre-subscription goes to [onClick].
 */
class PreSubscribeEventAdapter(
    private val server: ServerProvider,
    private val onClick: (PreSubscription) -> Unit
) : RecyclerView.Adapter<PreSubscribeEventAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val items = mutableListOf<Any>()

    fun submit(preSubscriptions: List<PreSubscription>, notice: List<Any>) {
        items.clear()
        items.addAll(preSubscriptions)
        items.addAll(notice)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is PreSubscription -> R.layout.pre_subscribe_event_item
        is NoticeTitleItem -> R.layout.pre_subscribe_event_notice_title
        else -> R.layout.pre_subscribe_event_notice_description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is PreSubscription -> {
                view.findViewById<TextView>(R.id.pre_subscribe_event_title)!!.text = item.content.title
                view.findViewById<TextView>(R.id.pre_subscribe_event_coin)!!.text =
                    view.context.getString(R.string.pre_event_coin, item.coin)
                view.findViewById<TextView>(R.id.pre_subscribe_event_status)!!.text = item.status.value
                view.findViewById<TextView>(R.id.pre_subscribe_event_description)!!.text = item.description
                view.setOnClickListener { onClick(item) }
            }
            is NoticeTitleItem -> (view as TextView).text = item.title
            is NoticeDescriptionItem -> {
                (view as TextView).text = item.description
                (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    (item.topMarginDp * view.resources.displayMetrics.density).toInt()
            }
        }
    }
}
