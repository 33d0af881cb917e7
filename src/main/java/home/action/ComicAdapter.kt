package home.action

import app.comment.CommentUtils
import app.dispatch3.SwitchFunction
import app.flow.throttleFirst
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.ThumbnailBadgeView
import app.home.list.ThumbnailType
import app.home.list.TitleEpisodeItem
import app.lorvarix.common.ServerProvider
import app.util2.MathUtils.selectBadge
import app.flow.clicks

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.home.HomeContentViewType

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Comic 목록 어댑터
 * ListAdapter 기반으로 DiffUtil을 포함하여 효율적인 목록 업데이트 지원
 * 서버 API의 썸네일 데이터를 사용하고 LdsCardItem 기반 UI를 렌더링합니다.
 *
 * View Type에 따라 다른 로직 적용:
 * - Square (1:1): Square 썸네일 사용
 * - Wide (3:2): Wide 썸네일 사용
 * - 그 외 (9:16): Tall 썸네일 사용
 *
 * @param viewType 홈 콘텐츠 뷰 타입 (Square/Wide/Tall)
 * @param lifecycleOwner 생명주기 오너 (클릭 이벤트 생명주기 관리용)
 * @param server 서버 정보 제공자
 * @param itemWidth 아이템 너비 (픽셀)
 * @param onItemClick 아이템 클릭 콜백 (Comic)
 */
class ComicAdapter(
    private val viewType: HomeContentViewType,
    private val lifecycleOwner: LifecycleOwner,
    private val server: ServerProvider,
    private val itemWidth: Int,
    private val onItemClick: SwitchFunction,
) : ListAdapter<Comic, RecyclerView.ViewHolder>(ComicDiffCallback()) {

    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    /**
     * ViewHolder 생성
     * LdsCardItem 생성 및 LayoutParams 할당
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        val card = LdsCardItem(context).apply {
            // Width comes fixed from the caller's itemWidth so all cards in the row line up;
            // height follows the card's content.
            layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Passes the adapter's own viewType, not the Int argument, so every holder in this adapter
        // shares one layout variant.
        return ComicViewHolder(card, this.viewType, lifecycleOwner, server, onItemClick)
    }

    /**
     * ViewHolder 바인딩
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ComicViewHolder.
        holder as ComicViewHolder
        val comic = getItem(position)
        val viewType = holder.viewType

        // View Type에 따른 비율 설정
        val aspectRatio = when (viewType) {
            HomeContentViewType.ComicTile -> AspectRatio.R1x1
            HomeContentViewType.ComicWide -> AspectRatio.R3x2
            else -> AspectRatio.R9x16
        }

        // View Type에 따른 썸네일 URL 선택
        val thumbnailUri = when (viewType) {
            // Any type other than ComicTile or ComicWide uses the tall thumbnail, matching the 9:16 ratio
            // chosen above.
            HomeContentViewType.ComicTile -> comic.getSquareThumbnail(holder.server.host())
            HomeContentViewType.ComicWide -> comic.getWideThumbnail(holder.server.host())
            else -> comic.getTallThumbnail(holder.server.host())
        }

        // 무료 에피소드 수 문구 (0 또는 없음이면 빈 문자열)
        val titleEpisodeItem = TitleEpisodeItem(
            title = comic.title,
            episodeInfo = comic.episodeProperties?.episodesSizeForFree?.takeIf { it != 0 }?.let {
                // If formatting the string fails, the episode info is empty and the bind continues;
                // for example, a count of 3 is inserted into the remaining-episodes format.
                runCatching { holder.card.context.getString(R.string.home_remain_episode_format, it) }.getOrDefault("")
            } ?: "",
            validViewCount = comic.viewCount,
            validViewCountIcon = comic.viewCountIcon,
            showValidViewCount = true
        )

        // 배지 설정
        with(holder.card) {
            // Runs on every bind, before the thumbnail and badges are set, because holders are
            // reused across different comics.
            rebuildCard(ThumbnailType.NORMAL.ordinal, aspectRatio)
            setThumbnail(thumbnailUri.toString())

            setAdultBadgeVisible(CommentUtils.isAdult(comic.badges))
            // Three candidate badges in a fixed order: original, free, then pre-release, each
            // gated by its flag in comic.badges.
            setIconBadges(
                listOfNotNull(
                    selectBadge(CommentUtils.isMonopoly(comic.badges), BadgeIcon.ORIGINAL),
                    selectBadge(CommentUtils.isFree(comic.badges), BadgeIcon.FREE),
                    selectBadge(CommentUtils.isPreSubscribeEvent(comic.badges), BadgeIcon.PRE_RELEASE)
                )
            )

            (cardView as ThumbnailBadgeView).bind(titleEpisodeItem)
        }

        // 클릭 이벤트 연결 (1초 스로틀)
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = holder.card.clicks()
            .throttleFirst(1000L)
            .onEach { holder.onClick(comic) }
            .launchIn(holder.lifecycleOwner.lifecycleScope)
    }
}
