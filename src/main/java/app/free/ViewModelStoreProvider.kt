package app.free

import app.comic.dialog.EpisodePurchaseDialog
import app.comic.dialog.EpisodePurchaseDialog2
import app.comic.dialog.ViewerCallbacks
import app.comment.ComicListFlowFactory
import app.comment.TagDetailViewModel
import paging.ComicPagingSource
import episode.list.EpisodeAutoScrollFragment
import app.episodes.EpisodesDialogFragment
import app.episodes.EpisodeActionsDialog
import app.episodes.EpisodeListFragment
import app.episodes.EpisodeListFragment2
import app.episodes.RentalDialog
import app.episodes.WaitForFreeDialog
import app.episodes2.EpisodesPurchaseView
import app.genre.detail.GenreDetailFragment
import app.genre.detail.HomeFragment
import app.genre.detail2.GenreDetailViewModel
import app.genre.detail2.GenrePagingFactory
import app.home3.HomeFragment as HomeFragment3
import app.membership.settings.AccountDeletionReasonDialogFragment
import app.membership.settings.MembershipRestartDialog
import app.membership.settings.MembershipStopDialog
import app.membership2.PaymentMethodFragment
import app.reader.settings.ViewerSettingsSheet
import app.thumbnail.HomeBannerFragment
import app.viewer2.EpisodeViewerFragment
import app.viewmodel4.findParentOfClass

/**
 * Runs one of several zero-argument actions, chosen by kind. target must have the type that branch
 * casts to, or a ClassCastException is thrown. Any kind not listed falls to the last branch.
 */
internal class ViewModelStoreProvider(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // The store belongs to the nearest free HomeFragment parent, so view models made from it
        // are shared with other fragments under that parent and outlive this fragment.
        0 -> (target as GenresFilterFragment).findParentOfClass(app.free.HomeFragment::class).viewModelStore
        1 -> (target as FreeFragment).findParentOfClass(app.free.HomeFragment::class).viewModelStore
        2 -> (target as EpisodePurchaseDialog2).findParentOfClass(ViewerCallbacks::class).viewModelStore
        3 -> (target as EpisodePurchaseDialog).findParentOfClass(EpisodesPurchaseView::class).viewModelStore
        5 -> (target as EpisodeAutoScrollFragment).findParentOfClass(EpisodeViewerFragment::class).viewModelStore
        6 -> (target as GenreDetailFragment).findParentOfClass(HomeFragment::class).viewModelStore
        15 -> (target as HomeBannerFragment).findParentOfClass(HomeFragment3::class).viewModelStore
        // Each call makes a new paging source over the same view model.
        16 -> ComicPagingSource(GenrePagingFactory(target as GenreDetailViewModel))
        17 -> (target as ViewerSettingsSheet).findParentOfClass(EpisodeViewerFragment::class).viewModelStore
        18 -> ComicPagingSource(ComicListFlowFactory(target as TagDetailViewModel))
        21 -> (target as EpisodeListFragment).findParentOfClass(EpisodeListFragment2::class).viewModelStore
        22 -> (target as WaitForFreeDialog).findParentOfClass(EpisodeListFragment2::class).viewModelStore
        23 -> (target as RentalDialog).findParentOfClass(EpisodeListFragment2::class).viewModelStore
        24 -> (target as EpisodesDialogFragment).findParentOfClass(EpisodeViewerFragment::class).viewModelStore
        25 -> (target as EpisodeActionsDialog).findParentOfClass(EpisodeListFragment2::class).viewModelStore
        27 -> (target as AccountDeletionReasonDialogFragment).findParentOfClass(PaymentMethodFragment::class).viewModelStore
        28 -> (target as MembershipRestartDialog).findParentOfClass(PaymentMethodFragment::class).viewModelStore
        else -> (target as MembershipStopDialog).findParentOfClass(PaymentMethodFragment::class).viewModelStore
    }
}
