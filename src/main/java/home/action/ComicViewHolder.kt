package home.action

import app.dispatch3.SwitchFunction

import app.lorvarix.common.ServerProvider

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.home.HomeContentViewType

/**
 * Comic 아이템 뷰홀더
 *
 * @param card LdsCardItem
 * @param server 서버 정보
 * @param onClick 클릭 핸들러
 */
class ComicViewHolder(
    val card: LdsCardItem,
    val viewType: HomeContentViewType,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val onClick: SwitchFunction,
) : RecyclerView.ViewHolder(card)
