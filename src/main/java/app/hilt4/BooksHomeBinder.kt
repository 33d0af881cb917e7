/*
 * Fills one section of a books home screen for the page the fragment belongs to. bind looks up
 * that page's type, view type, comics, banners and title in the contents maps, lets
 * BooksHomeContentType.find pick the section kind, and then shows a horizontal comic list, shows a
 * horizontal banner list, or hides the root view. Adapters are created only when none is attached
 * yet, so later binds reuse them and only resubmit data. Click handlers record analytics and then
 * open the comic's episodes or the banner's deep link. All view changes go through
 * fragment.binding, so a null binding leaves the views untouched.
 */
package app.hilt4

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.artist3.startActivitySafely
import app.comic.ComicAdapter
import app.comic.ComicViewType
import app.http.headers.DeepLinkUtils
import app.util2.MathUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.R
import app.episodes.ComicUtils
import com.lorvarix.library.data.core.book.BooksHomeContentType
import com.lorvarix.library.data.core.book.BooksHomeContents
import page.Clock
import ui.decoration.EdgeItemDecoration
import ui.decoration.GridPaddingDecoration

class BooksHomeBinder(private val fragment: BannerFragment) {

    fun bind(contents: BooksHomeContents?) {
        // Null contents leaves the section exactly as the previous bind left it.
        if (contents == null) return

        // The page name is the key for every map lookup below.
        val servicePageId = Clock.getPageName(fragment)
        val binding = fragment.binding

        // The kind is chosen from the page name, its declared type, and whether comics or banners
        // exist for that page.
        val uiType = BooksHomeContentType.find(
            servicePageId,
            contents.types[servicePageId],
            contents.comics.containsKey(servicePageId),
            contents.banners.containsKey(servicePageId)
        )

        // Missing map entries become empty values, so later checks test emptiness rather than
        // null.
        val viewType = contents.viewTypes[servicePageId] ?: ""
        val comics = contents.comics[servicePageId] ?: emptyList()
        val banners = contents.banners[servicePageId] ?: emptyList()
        val title = contents.titles[servicePageId] ?: ""

        // A null result means the comic branch cannot pick a layout and hides the section.
        val comicViewType = MathUtils.parseViewType(viewType)

        when (uiType) {
            BooksHomeContentType.UndefinedComic -> {
                // Both a known view type and at least one comic are required; otherwise the root
                // is hidden in the else branch.
                if (comicViewType != null && comics.isNotEmpty()) {
                    binding?.run {
                        root.visibility = View.VISIBLE
                        rvInventoryGroup.visibility = View.VISIBLE
                        rvBannerGroup.visibility = View.GONE
                        booksHomeUndefinedComicTitle.text = title
                        booksHomeUndefinedComicTitle.isVisible = title.isNotEmpty()

                        // Layout manager, decoration and adapter are set up only on the first
                        // bind, so repeated binds do not stack item decorations.
                        if (rvInventoryGroup.adapter == null) {
                            // Adapter is only created for view types with a known layout
                            run setupAdapter@{
                                // The enum's name is kept as a string because ComicAdapter takes
                                // the view type by name.
                                val viewTypeName = comicViewType.name
                                val server = fragment.contentCDNUrlProvider
                                val ccdnHost = server.ccdnHost()
                                // The enum's own name is parsed again. If it doesn't resolve, no
                                // adapter is set, and the submit below is skipped while
                                // inventoryAdapter is null.
                                val inventoryViewType = MathUtils.parseViewType(viewTypeName) ?: return@setupAdapter
                                when (inventoryViewType) {
                                    // With HORIZONTAL orientation the span count is the number of
                                    // rows, so tiles scroll sideways in a two-row grid.
                                    ComicViewType.comicTile -> {
                                        rvInventoryGroup.layoutManager =
                                            GridLayoutManager(rvInventoryGroup.context, 2, RecyclerView.HORIZONTAL, false)
                                        rvInventoryGroup.addItemDecoration(
                                            GridPaddingDecoration(
                                                startEdge = rvInventoryGroup.resources.getDimensionPixelSize(R.dimen.padding_4),
                                                endEdge = rvInventoryGroup.resources.getDimensionPixelSize(R.dimen.padding_4),
                                                innerSpacing = rvInventoryGroup.resources.getDimensionPixelSize(R.dimen.padding_3),
                                                verticalSpacing = rvInventoryGroup.resources.getDimensionPixelSize(R.dimen.padding_8)
                                            )
                                        )
                                    }

                                    // Portrait and wide comics share a single-row horizontal list
                                    // with edge and inner spacing.
                                    ComicViewType.comicPortrait,
                                    ComicViewType.comicWide -> {
                                        rvInventoryGroup.layoutManager =
                                            LinearLayoutManager(rvInventoryGroup.context, RecyclerView.HORIZONTAL, false)
                                        rvInventoryGroup.addItemDecoration(
                                            EdgeItemDecoration(
                                                startSpacing = rvInventoryGroup.resources.getDimensionPixelSize(R.dimen.padding_4),
                                                endSpacing = rvInventoryGroup.resources.getDimensionPixelSize(R.dimen.padding_4),
                                                innerSpacing = rvInventoryGroup.resources.getDimensionPixelSize(R.dimen.padding_8)
                                            )
                                        )
                                    }

                                    else -> return@setupAdapter
                                }
                                // The aspect ratio comes from the parsed view type, so every item
                                // in the list has the same shape.
                                rvInventoryGroup.inventoryAdapter = ComicAdapter(
                                    viewType = viewTypeName,
                                    ccdnHost = ccdnHost,
                                    inventoryViewType.aspectRatio()
                                ) { comic ->
                                    val name = comic.title
                                    // The page name is read at click time; for a page named "new"
                                    // the source is "comic_home.new".
                                    val source = "comic_home.${Clock.getPageName(fragment)}"
                                    AnalyticsTracker.trackComicSelect(name, source)

                                    // Any exception while building or starting the episodes intent
                                    // is swallowed; with no context nothing opens, but the
                                    // analytics event has already been sent.
                                    runCatching {
                                        fragment.context
                                            ?.run {
                                                val intent = ComicUtils.createComicEpisodesIntent(this, comic.alias, null)
                                                fragment.startActivity(intent)
                                            }
                                    }
                                }
                                // The typed adapter is kept in inventoryAdapter and the same
                                // instance is attached to the RecyclerView.
                                rvInventoryGroup.adapter = rvInventoryGroup.inventoryAdapter
                            }
                        }
                        // Null when setup returned early, in which case no list is submitted on
                        // this bind.
                        if (rvInventoryGroup.inventoryAdapter != null) {
                            (rvInventoryGroup.layoutManager as? GridLayoutManager)?.run {
                                // Only grid layouts are adjusted: one comic gets a single row,
                                // while two or more get two rows, e.g. 5 comics give spanCount 2.
                                val spanCount = if (comics.size > 1) 2 else 1
                                // The span count is assigned only when it differs from the current
                                // one.
                                if (this.spanCount != spanCount) {
                                    this.spanCount = spanCount
                                }
                            }

                            rvInventoryGroup.inventoryAdapter!!.submitList(comics)
                        }
                    }

                    // comicViewType is non-null here because of the check above.
                    binding?.run {
                        when (comicViewType) {
                            ComicViewType.comicWide -> {
                                // Wide comics get vertical padding and their own background
                                // colour.
                                val padding = fragment.resources.getDimensionPixelSize(R.dimen.padding_20)
                                container.setPadding(0, padding, 0, padding)
                                container.setBackgroundColor(
                                    ContextCompat.getColor(
                                        container.context,
                                        R.color.bookshelf_comic_horizontal_background_color
                                    )
                                )
                            }

                            else -> {
                                // Resetting padding and colour undoes the wide styling if an
                                // earlier bind on this view used it.
                                container.setPadding(0, 0, 0, 0)
                                container.setBackgroundColor(
                                    ContextCompat.getColor(
                                        container.context,
                                        R.color.bookshelf_home_background_color
                                    )
                                )
                            }
                        }
                    }
                } else {
                    binding?.run {
                        root.visibility = View.GONE
                    }
                }
            }

            // Banner sections need only a non-empty banner list; the comic view type only affects
            // the title.
            BooksHomeContentType.UndefinedBanner -> {
                // An empty banner list hides the whole section.
                if (banners.isEmpty()) {
                    binding?.run {
                        root.visibility = View.GONE
                    }
                } else {
                    binding?.run {
                        // The comic list is hidden so that only the banner list shows in this
                        // section.
                        rvInventoryGroup.visibility = View.GONE
                        rvBannerGroup.visibility = View.VISIBLE
                        root.visibility = View.VISIBLE
                        // The title is also hidden for bannerPromoNoTitle, even when title text
                        // exists.
                        booksHomeUndefinedComicTitle.isVisible =
                            title.isNotEmpty() && comicViewType != ComicViewType.bannerPromoNoTitle
                        booksHomeUndefinedComicTitle.text = title

                        // These list settings and a new layout manager are applied on every bind,
                        // unlike in the comic branch.
                        rvBannerGroup.setHasFixedSize(true)
                        rvBannerGroup.setClipToPadding(false)
                        rvBannerGroup.isNestedScrollingEnabled = false
                        rvBannerGroup.isHorizontalScrollBarEnabled = false
                        rvBannerGroup.layoutManager =
                            LinearLayoutManager(rvBannerGroup.context, RecyclerView.HORIZONTAL, false)

                        // The decoration count guard keeps repeated binds from adding spacing
                        // again.
                        if (rvBannerGroup.itemDecorationCount == 0) {
                            rvBannerGroup.addItemDecoration(
                                EdgeItemDecoration(
                                    startSpacing = rvBannerGroup.resources.getDimensionPixelSize(R.dimen.padding_4),
                                    endSpacing = rvBannerGroup.resources.getDimensionPixelSize(R.dimen.padding_4),
                                    innerSpacing = rvBannerGroup.resources.getDimensionPixelSize(R.dimen.padding_8)
                                )
                            )
                        }

                        // The adapter and its click handler are built once; later binds only
                        // submit a new list.
                        if (rvBannerGroup.adapter == null) {
                            val server = fragment.contentCDNUrlProvider
                            rvBannerGroup.adapter = BannerAdapter(server.ccdnHost()) { banner ->
                                val target = banner.targetUrl ?: return@BannerAdapter
                                val source = "comic_home.${Clock.getPageName(fragment)}"
                                // Analytics is recorded before the activity check, so the click is
                                // counted even if nothing opens.
                                AnalyticsTracker.trackBannerClick(target, source)
                                fragment.activity?.run {
                                    // A URL that fails to parse is reported to Crashlytics, with
                                    // the reporting itself wrapped, and gives a null uri so that
                                    // nothing opens.
                                    val uri = runCatching { target.toUri() }
                                        .onFailure {
                                            runCatching { FirebaseCrashlytics.getInstance().recordException(it) }
                                        }
                                        .getOrNull()
                                    if (uri != null) {
                                        // When the link resolves to no intent, nothing is started.
                                        DeepLinkUtils.resolveIntent(this, uri)
                                            ?.let { startActivitySafely(it) }
                                    }
                                }
                            }
                        }
                        (rvBannerGroup.adapter as? BannerAdapter)?.submitList(banners)
                    }
                }
            }

            else -> {
                // Any other content type hides the section.
                binding?.run {
                    root.visibility = View.GONE
                }
            }
        }
    }
}
