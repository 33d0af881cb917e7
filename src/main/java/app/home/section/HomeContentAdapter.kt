/*
 * Renders the home screen as a ListAdapter of BannerItem rows, diffed by SubscriptionDiffCallback,
 * using each row's section.resId as its view type. onCreateViewHolder maps each resId to one
 * holder class and inflates that holder's binding. It hands each holder the parts of the shared
 * lifecycleOwner, callbacks and the two HomeEventHandler listeners that the holder takes.
 * onBindViewHolder matches on the holder class and casts the row to the section type paired with
 * it. Many branches fill a header, switch a loading view and a nested horizontal RecyclerView on
 * the section's state, and create the inner adapter only once per holder, so later binds just call
 * submitList. onViewRecycled only undoes the page-change callback that the Original branch
 * registers.
 */
package app.home.section

import app.callbacks.NavigationClickListener
import app.animation.GridSpacingDecoration
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.artist3.DeviceUtils2
import app.artist3.createCurrencyFormat
import app.banner3.BannerAdapter
import app.binding.HomeAutoCurationBinding
import app.binding.ItemListBinding2 as HomeComicNewBinding
import app.binding.HomeComicScheduledLatestBinding
import app.binding.HomeComingSoonBinding
import app.binding.HomeCompanyInformationBinding
import app.binding.ButtonBinding
import app.binding.HomeExploreBinding
import app.binding.RecyclerTextBinding7 as HomeManualCurationBinding
import app.binding.ValidViewPagerBinding as HomeOriginalBinding
import app.binding.ListLoadingBinding
import app.binding.TextListBinding
import app.binding.HomeRankingBinding
import app.binding.RecyclerTitleBinding as HomeRecentBinding
import app.binding.FlexTagsBinding as HomeRecommendedTagsBinding
import app.binding.RecyclerBinding2
import app.binding.HomeTagItemBinding
import app.binding.RecyclerTextBinding2 as HomeUndefinedBannerBinding
import app.binding.ListBinding2 as HomeUpSubscriptionBinding
import app.collections3.findActivity
import home.action.ComicAdapter as ManualCurationAdapter
import app.flow.throttleFirst
import app.home3.HomeEventHandler
import app.home4.ActionViewHolder
import app.home4.BannerViewHolder
import app.home4.ComicCardAdapter
import app.home4.ComicCardAdapter2
import app.home4.ComicFooterHolder
import app.home4.ComicGridHolder
import app.home4.ComicListAdapter
import app.dispatch.ActionHandler
import app.dispatch3.SwitchFunction
import app.base2.RankingClick
import app.base2.RecentsClick
import app.calendar.DispatchingCallback
import app.base2.SubscriptionsClick
import app.base2.TagClick
import app.home4.ComicPageChangeCallback
import app.home4.ComicBannerHolder
import app.home4.ComicSlideAdapter
import app.home4.ComicTitleHolder
import app.home4.ComicViewHolder
import app.home4.CurationComicAdapter
import app.home4.LifecycleHolder
import app.home4.LinkHolder
import app.home4.LocaleViewHolder
import app.home4.OrderExploreAdapter
import app.home4.ComicHeaderHolder as OriginalHolder
import app.home4.ProductAdapter
import app.home4.RankingComicAdapter
import app.home4.UiEventViewHolder as RankingHolder
import app.home4.ComicSectionHolder as RecentHolder
import app.home4.SectionViewHolder
import app.home4.StartActivityHolder
import app.home4.StartActivityViewHolder
import app.home4.UiEventHolder
import app.home4.launchRecentBooks
import app.home4.launchCalendar
import app.home4.launchRecentOriginal
import app.home4.UndefinedBannerAdapter
import app.ui.pager.SlidePageTransformer
import app.ui.pager.SpacingItemDecoration
import app.flow.clicks

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvarix.comics.view.artist.ArtistsActivity
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.home.HomeContentViewType
import com.lorvarix.library.data.core.home.HomeProducts
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

/**
 * Adapter for the sections of the home screen.
 */
class HomeContentAdapter(
    val lifecycleOwner: LifecycleOwner,
    val callbacks: AdapterDependencies,
    val sectionListener: HomeEventHandler,
    val contentListener: HomeEventHandler
) : ListAdapter<BannerItem, RecyclerView.ViewHolder>(SubscriptionDiffCallback()) {

    /**
     * The section's resId doubles as the view type, so each BannerType gets its own pool of
     * recycled holders. onCreateViewHolder matches on the same resIds, so if two types shared one
     * resId, both would get the holder of the first matching branch.
     */
    override fun getItemViewType(position: Int): Int = this.getItem(position).section.resId

    /**
     * Every binding is inflated with attachToParent false because RecyclerView adds the view
     * itself. The holders take different arguments: most take lifecycleOwner and callbacks.server,
     * some also take sectionListener, contentListener or both. CompanyInformation and
     * CustomerSupport get no lifecycle owner at all.
     */
    override fun onCreateViewHolder(parent: ViewGroup, bannerType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (bannerType) {
            BannerType.ComicNew.resId -> {
                UiEventHolder(
                    HomeComicNewBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    sectionListener,
                    contentListener
                )
            }

            BannerType.ScheduledLatest.resId -> {
                ActionViewHolder(
                    HomeComicScheduledLatestBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    sectionListener,
                    contentListener
                )
            }

            // This holder receives callbacks.locale instead of the server and listeners; its bind
            // only installs a click listener.
            BannerType.CompanyInformation.resId -> {
                LocaleViewHolder(
                    HomeCompanyInformationBinding.inflate(inflater, parent, false),
                    callbacks.locale
                )
            }

            // Only the button binding is needed, because the bind sets nothing but a click
            // listener.
            BannerType.CustomerSupport.resId -> ComicViewHolder(
                ButtonBinding.inflate(inflater, parent, false)
            )

            BannerType.AutoCuration.resId -> BannerViewHolder(
                HomeAutoCurationBinding.inflate(inflater, parent, false),
                lifecycleOwner,
                callbacks.server
            )

            BannerType.ComingSoon.resId -> {
                SectionViewHolder(
                    HomeComingSoonBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    sectionListener,
                    contentListener
                )
            }

            BannerType.Explore.resId -> {
                StartActivityViewHolder(
                    HomeExploreBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    contentListener
                )
            }

            BannerType.ManualCuration.resId -> {
                ComicBannerHolder(
                    HomeManualCurationBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    contentListener
                )
            }

            BannerType.Original.resId -> {
                OriginalHolder(
                    HomeOriginalBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    sectionListener,
                    contentListener
                )
            }

            BannerType.ProductsLorvarix.resId -> {
                ComicFooterHolder(
                    ListLoadingBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    sectionListener,
                    contentListener
                )
            }

            BannerType.Recent.resId -> {
                RecentHolder(
                    HomeRecentBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    sectionListener,
                    contentListener
                )
            }

            // RecommendedTags, like Explore and ProductsLorvarix, is built without
            // callbacks.server.
            BannerType.RecommendedTags.resId -> ComicTitleHolder(
                HomeRecommendedTagsBinding.inflate(inflater, parent, false),
                lifecycleOwner,
                sectionListener,
                contentListener
            )

            BannerType.UpSubscription.resId -> {
                ComicGridHolder(
                    HomeUpSubscriptionBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    sectionListener,
                    contentListener
                )
            }

            BannerType.PublisherBanner.resId -> StartActivityHolder(
                TextListBinding.inflate(inflater, parent, false),
                lifecycleOwner,
                callbacks.server,
                contentListener
            )

            BannerType.SubBanner.resId -> LinkHolder(
                RecyclerBinding2.inflate(inflater, parent, false),
                lifecycleOwner,
                callbacks.server,
                contentListener
            )

            BannerType.UndefinedBanner.resId -> LifecycleHolder(
                HomeUndefinedBannerBinding.inflate(inflater, parent, false),
                lifecycleOwner,
                callbacks.server,
                contentListener
            )

            BannerType.Ranking.resId -> {
                RankingHolder(
                    HomeRankingBinding.inflate(inflater, parent, false),
                    lifecycleOwner,
                    callbacks.server,
                    sectionListener,
                    contentListener
                )
            }

            else -> throw IllegalArgumentException("Unknown viewType: $bannerType")
        }
    }

    /**
     * Each branch casts the item to the section class that matches the holder chosen in
     * onCreateViewHolder, so a row whose resId does not fit its class throws ClassCastException.
     * Titles fall back to a string resource when the section's title is null. For stateful
     * sections, the loading view shows only for DefaultBannerSection and the list only for
     * Success, so any other state hides both.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.getItem(position)

        when (holder) {
            is StartActivityViewHolder -> {
                // Explore recomputes its item spacing on every bind from the screen width and the
                // number of shortcuts, so the layout changes when the count changes.
                val explore = item as ExploreSection
                val itemBinding = holder.binding
                val recyclerView = itemBinding.homeExploreContents
                val context = itemBinding.root.context

                // The dp values are rounded to whole pixels so the spacing arithmetic below stays
                // in integers.
                val itemHorizontalPadding = DeviceUtils2.dpToPx(context, 16f).roundToInt()
                var itemSpacing = DeviceUtils2.dpToPx(context, 10f).roundToInt()
                val maximumContentWidth = DeviceUtils2.dpToPx(context, 600f).roundToInt()

                // The width comes from the display, not from the RecyclerView's measured width,
                // minus the 16 dp padding on both sides. For example, a 1080 px screen with 32 px
                // padding gives 1016.
                val content =
                    recyclerView.resources.displayMetrics.widthPixels - 2 * itemHorizontalPadding // content area width

                val itemSize = DeviceUtils2.dpToPx(context, 46f).roundToInt() // item size

                val shortcuts = explore.shortcuts
                // The minimum is n items plus n − 1 gaps at the default 10 dp; one or zero
                // shortcuts need no gap. Example: 5 items of 92 px with a 20 px gap give 460 + 4 ×
                // 20 = 540.
                val allColumnsWidth = shortcuts.size * itemSize // All columns
                val minimumContentWidth = if (shortcuts.size > 1) {
                    (shortcuts.size - 1) * itemSpacing + allColumnsWidth // All spacing
                } else {
                    allColumnsWidth
                }

                /*
                 * Considers whether the pack items can fit the content width
                 * and set up the right item spacing.
                 */
                val isOverflow = content < minimumContentWidth
                // When everything fits, the spare width is spread evenly over the gaps, capped at
                // 80 dp. Continuing the example, (1016 − 460) / 4 = 139 px, kept when 80 dp
                // converts to more than that. With one shortcut, or on overflow, the default 10 dp
                // gap stays.
                if (!isOverflow) {
                    val maximum = DeviceUtils2.dpToPx(context, 80f).roundToInt()
                    if (shortcuts.size > 1) {
                        itemSpacing = (content - allColumnsWidth) / (shortcuts.size - 1)
                        if (itemSpacing > maximum) {
                            itemSpacing = maximum
                        }
                    }
                }

                // Only an overflowing list on a content area of at most 600 dp fills its parent;
                // every other case wraps its content.
                recyclerView.updateLayoutParams {
                    this.width =
                        if (content <= maximumContentWidth && isOverflow) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                }

                // Decorations are all replaced on each bind because the spacing depends on the
                // current shortcut count. Removing from the last index down keeps the lower
                // indices valid, and a failed removal is swallowed so the loop continues.
                val itemDecorationCount = recyclerView.itemDecorationCount
                if (itemDecorationCount > 0) {
                    for (index in itemDecorationCount - 1 downTo 0) {
                        try {
                            recyclerView.removeItemDecorationAt(index)
                        } catch (ignore: Throwable) { }
                    }
                }

                // Integer division drops an odd pixel, so 139 becomes 69 for each of the two
                // halfSpacing arguments.
                val halfSpacing = itemSpacing / 2
                recyclerView.addItemDecoration(
                    HorizontalItemDecoration(
                        null,
                        null,
                        itemHorizontalPadding,
                        itemHorizontalPadding,
                        halfSpacing,
                        halfSpacing
                    )
                )

                // With no item animator, list changes from submitList are applied without
                // animation.
                recyclerView.itemAnimator = null

                // The adapter and its click lambda are created only on the first bind of this
                // RecyclerView, so localeType and context are the ones captured then; later binds
                // only submit a new list.
                if (recyclerView.adapter == null) {
                    val localeType = explore.localeType
                    recyclerView.adapter =
                        OrderExploreAdapter(holder.lifecycleOwner) { shortcut ->
                            holder.onItemClick(context, localeType, shortcut)
                        }
                }

                (recyclerView.adapter as? OrderExploreAdapter)?.submitList(shortcuts)
            }

            is LinkHolder -> {
                // SubBanner hands the whole section object to ActionHandler. Because the adapter
                // is created once, that handler keeps the section from the first bind.
                val subBanner = item as SubBannerSection
                val recyclerView = holder.binding.recyclerView
                recyclerView.itemAnimator = null
                recyclerView.setHasFixedSize(true)
                // The decoration is added once; the same two pairs of dimension resources recur in
                // most horizontal lists below.
                if (recyclerView.itemDecorationCount < 1) {
                    recyclerView.addItemDecoration(
                        HorizontalItemDecoration(
                            recyclerView.resources, null, null,
                            2131166163, 2131166163, 2131166164, 2131166164
                        )
                    )
                }
                // Later binds reuse this adapter and replace only its banner list.
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = BannerAdapter(
                        ActionHandler(25, holder, subBanner),
                        holder.server,
                        holder.lifecycleOwner
                    )
                }
                (recyclerView.adapter as? BannerAdapter)?.submitList(subBanner.banners)
            }

            is RankingHolder -> {
                // Ranking uses the same state pattern as the other comic sections.
                val ranking = item as RankingSection
                val binding = holder.binding
                val title = binding.rankingSectionTitle
                title.text = ranking.title ?: title.context.getString(2132018760)

                val moreContainer = binding.rankingSectionMore.homeSectionMoreContainer
                // The throttled collector is attached only while the container reports no click
                // listener, so rebinding the same holder does not launch a second one.
                if (!moreContainer.hasOnClickListeners()) {
                    moreContainer.clicks().throttleFirst(1000L)
                        .onEach { holder.onUiEvent(RankingClick) }
                        .launchIn(holder.lifecycleOwner.lifecycleScope)
                }

                val state = ranking.state
                // comics is non-null only in the Success case, which gates the adapter setup
                // below.
                val comics = if (state is Success) state.data as List<Comic> else null
                binding.rankingSectionLoading.setVisible(state is DefaultBannerSection)

                val contents = binding.rankingSectionContents
                // Visibility follows the loaded state, and the list is submitted whenever it is
                // loaded, so a loaded empty list clears what the inner adapter held before.
                contents.visibility = if (state is Success) View.VISIBLE else View.GONE
                if (comics != null) {
                    contents.itemAnimator = null
                    contents.setHasFixedSize(true)
                    if (contents.itemDecorationCount == 0) {
                        contents.addItemDecoration(
                            HorizontalItemDecoration(
                                contents.resources, null, null,
                                2131166163, 2131166163, 2131166164, 2131166164
                            )
                        )
                    }
                    if (contents.adapter == null) {
                        // The item width and ranking identifier are fixed when the adapter is
                        // created; a different ranking later bound to this holder keeps them.
                        val itemWidth = contents.resources.getDimensionPixelSize(2131165475)
                        val sectionId = ranking.identifier
                        contents.adapter = RankingComicAdapter(
                            itemWidth,
                            SwitchFunction(holder, 9, sectionId, contents),
                            holder.server,
                            holder.lifecycleOwner
                        )
                    }
                    (contents.adapter as? RankingComicAdapter)?.submitList(comics)
                }
            }

            is ComicTitleHolder -> {
                // Recommended tags are inflated as views into a container rather than shown
                // through an inner adapter.
                val recommendedTags = item as RecommendedTagsSection
                val binding = holder.binding
                val title = binding.titleView
                title.text = recommendedTags.title ?: title.context.getString(2132018002)

                val moreContainer: View = binding.tagItem.homeSectionMoreContainer
                // This uses the same single-attach guard as the ranking header.
                if (!moreContainer.hasOnClickListeners()) {
                    moreContainer.clicks().throttleFirst(1000L)
                        .onEach { holder.onMoreClick() }
                        .launchIn(holder.lifecycleOwner.lifecycleScope)
                }

                val state = recommendedTags.state
                binding.tagChip.setVisible(state is DefaultBannerSection)

                val flTags = binding.tagContainer
                flTags.visibility = if (state is Success) View.VISIBLE else View.GONE
                // On each Success bind, all chips are removed and re-inflated, one per tag in list
                // order, and each new chip gets its own throttled click collector. An empty list
                // leaves the container visible but empty.
                if (state is Success) {
                    val context = flTags.context
                    flTags.removeAllViews()
                    for (tag in state.data as List<Tag>) {
                        val tagBinding =
                            HomeTagItemBinding.inflate(LayoutInflater.from(context), flTags, false)
                        tagBinding.root.clicks().throttleFirst(1000L)
                            .onEach { holder.onUiEvent(TagClick(tag)) }
                            .launchIn(holder.lifecycleOwner.lifecycleScope)
                        tagBinding.tagName.text = tag.description
                        flTags.addView(tagBinding.root)
                    }
                }
            }

            is ActionViewHolder -> {
                // ScheduledLatest shows its title action only when the section has its own title;
                // with a null title, the fallback string shows and the action is hidden.
                val scheduledLatest = item as ScheduledLatestSection
                val binding = holder.binding
                val title = binding.homeComicScheduledLatestTitle
                val sectionTitle = scheduledLatest.title
                title.text = sectionTitle ?: title.context.getString(2132018041)

                val titleAction = binding.homeComicScheduledLatestTitleAction
                titleAction.visibility = if (sectionTitle != null) View.VISIBLE else View.GONE
                // These collectors have no listener guard, unlike the ranking header. Each is
                // launched in the owner's lifecycleScope and lasts as long as that scope, not as
                // long as the holder.
                titleAction.clicks().throttleFirst(1000L)
                    .onEach { holder.launchCalendar() }
                    .launchIn(holder.lifecycleOwner.lifecycleScope)

                val moreContainer = binding.homeComicScheduledLatestMore.homeSectionMoreContainer
                moreContainer.clicks().throttleFirst(1000L)
                    .onEach { holder.launchRecentOriginal() }
                    .launchIn(holder.lifecycleOwner.lifecycleScope)

                val state = scheduledLatest.state
                binding.homeComicScheduledLatestLoading.setVisible(state is DefaultBannerSection)

                val contents = binding.homeComicScheduledLatestContents
                contents.visibility = if (state is Success) View.VISIBLE else View.GONE
                if (state is Success) {
                    contents.itemAnimator = null
                    contents.setHasFixedSize(true)
                    if (contents.itemDecorationCount == 0) {
                        contents.addItemDecoration(
                            HorizontalItemDecoration(
                                contents.resources, null, null,
                                2131166163, 2131166163, 2131166164, 2131166164
                            )
                        )
                    }
                    // The section identifier passed to ActionHandler is captured here at adapter
                    // creation.
                    if (contents.adapter == null) {
                        val itemWidth = contents.resources.getDimensionPixelSize(2131165475)
                        val sectionId = scheduledLatest.identifier
                        contents.adapter =
                            ComicListAdapter(holder.lifecycleOwner, holder.server, itemWidth, ActionHandler(23, holder, sectionId))
                    }
                    (contents.adapter as? ComicListAdapter)?.submitList(state.data as List<Comic>)
                }
            }

            is SectionViewHolder -> {
                // ComingSoon has no "more" container, and its fallback title uses the same string
                // resource as ComicNew.
                val section = item as ComingSoonSection
                val binding = holder.binding
                val title = binding.homeOrderTitle
                title.text = section.title ?: title.context.getString(2132017986)

                val state = section.state
                binding.homeOrderLoading.setVisible(state is DefaultBannerSection)

                val contents = binding.homeOrderContents
                contents.visibility = if (state is Success) View.VISIBLE else View.GONE
                if (state is Success) {
                    contents.itemAnimator = null
                    contents.setHasFixedSize(true)
                    if (contents.itemDecorationCount < 1) {
                        contents.addItemDecoration(
                            HorizontalItemDecoration(
                                contents.resources, null, null,
                                2131166163, 2131166163, 2131166164, 2131166164
                            )
                        )
                    }
                    if (contents.adapter == null) {
                        val itemWidth = contents.resources.getDimensionPixelSize(2131165475)
                        // This ComicListAdapter comes from app.comic4 and is a different class
                        // from the imported one used for ScheduledLatest. The as? cast below names
                        // the same class; if it named another, submitList would be skipped without
                        // error.
                        contents.adapter = app.comic4.ComicListAdapter(
                            holder.server,
                            holder.lifecycleOwner,
                            itemWidth
                        ) { comic -> holder.onItemClick(comic) }
                    }
                    (contents.adapter as? app.comic4.ComicListAdapter)?.submitList(state.data as List<Comic>)
                }
            }

            is UiEventHolder -> {
                // ComicNew passes SwitchFunction the holder, a code, the section identifier and
                // the list itself.
                val comicNew = item as ComicNewSection
                val binding = holder.binding
                val title = binding.itemListText
                title.text = comicNew.title ?: title.context.getString(2132017986)

                val moreContainer = binding.itemListPageBinding.homeSectionMoreContainer
                moreContainer.clicks().throttleFirst(1000L)
                    .onEach { holder.launchRecentBooks() }
                    .launchIn(holder.lifecycleOwner.lifecycleScope)

                val state = comicNew.state
                // The loading view is an included layout, so its root's visibility is set
                // directly.
                binding.itemListLoading.root.visibility =
                    if (state is DefaultBannerSection) View.VISIBLE else View.GONE

                val contents = binding.itemList
                contents.visibility = if (state is Success) View.VISIBLE else View.GONE
                if (state is Success) {
                    val comics = state.data as List<Comic>
                    contents.itemAnimator = null
                    contents.setHasFixedSize(true)
                    if (contents.itemDecorationCount == 0) {
                        contents.addItemDecoration(
                            HorizontalItemDecoration(
                                contents.resources, null, null,
                                2131166163, 2131166163, 2131166164, 2131166164
                            )
                        )
                    }
                    if (contents.adapter == null) {
                        val itemWidth = contents.resources.getDimensionPixelSize(2131165475)
                        val sectionId = comicNew.identifier
                        contents.adapter = ComicCardAdapter2(
                            itemWidth,
                            SwitchFunction(holder, 4, sectionId, contents),
                            holder.server,
                            holder.lifecycleOwner
                        )
                    }
                    (contents.adapter as? ComicCardAdapter2)?.submitList(comics)
                }
            }

            is ComicGridHolder -> {
                // UpSubscription follows the comic-card pattern, but with the wide item width
                // noted below.
                val subscription = item as UpSubscription
                val binding = holder.binding
                val title = binding.emptyText
                title.text = subscription.title ?: title.context.getString(2132018003)

                // Clicks on the container reached through binding.mViewModel send
                // SubscriptionsClick to the holder.
                val moreContainer = binding.mViewModel.homeSectionMoreContainer
                moreContainer.clicks().throttleFirst(1000L)
                    .onEach { holder.onUiEvent(SubscriptionsClick) }
                    .launchIn(holder.lifecycleOwner.lifecycleScope)

                val state = subscription.state
                binding.loadingBinding.setVisible(state is DefaultBannerSection)

                val contents = binding.recyclerView
                contents.visibility = if (state is Success) View.VISIBLE else View.GONE
                if (state is Success) {
                    val comics = state.data as List<Comic>
                    contents.itemAnimator = null
                    contents.setHasFixedSize(true)
                    if (contents.itemDecorationCount == 0) {
                        contents.addItemDecoration(
                            HorizontalItemDecoration(
                                contents.resources, null, null,
                                2131166163, 2131166163, 2131166164, 2131166164
                            )
                        )
                    }
                    if (contents.adapter == null) {
                        // The width comes from a different dimension than the card sections, for
                        // the wide ComicCardAdapter items.
                        val itemWidth = contents.resources.getDimensionPixelSize(2131165478)
                        val sectionId = subscription.identifier
                        contents.adapter = ComicCardAdapter(
                            itemWidth,
                            SwitchFunction(holder, 8, sectionId, contents),
                            holder.server,
                            holder.lifecycleOwner
                        )
                    }
                    (contents.adapter as? ComicCardAdapter)?.submitList(comics)
                }
            }

            is RecentHolder -> {
                // Recent uses its own width dimension and a DispatchingCallback that gets no
                // section identifier, unlike the other comic lists.
                val recent = item as RecentSection
                val binding = holder.binding
                val title = binding.titleView
                title.text = recent.title ?: title.context.getString(2132018001)

                val moreContainer = binding.listHandler.homeSectionMoreContainer
                moreContainer.clicks().throttleFirst(1000L)
                    .onEach { holder.onUiEvent(RecentsClick) }
                    .launchIn(holder.lifecycleOwner.lifecycleScope)

                val state = recent.state
                binding.loadingIndicator.setVisible(state is DefaultBannerSection)

                val contents = binding.list
                contents.visibility = if (state is Success) View.VISIBLE else View.GONE
                if (state is Success) {
                    val comics = state.data as List<Comic>
                    contents.itemAnimator = null
                    contents.setHasFixedSize(true)
                    if (contents.itemDecorationCount == 0) {
                        contents.addItemDecoration(
                            HorizontalItemDecoration(
                                contents.resources, null, null,
                                2131166163, 2131166163, 2131166164, 2131166164
                            )
                        )
                    }
                    if (contents.adapter == null) {
                        val itemWidth = contents.resources.getDimensionPixelSize(2131165473)
                        contents.adapter = app.comic5.ComicListAdapter(
                            holder.server,
                            holder.lifecycleOwner,
                            itemWidth,
                            DispatchingCallback(holder, 20)
                        )
                    }
                    (contents.adapter as? app.comic5.ComicListAdapter)?.submitList(comics)
                }
            }

            is BannerViewHolder -> {
                // AutoCuration has no loading state and never changes the list's visibility; its
                // comics come straight from the section.
                val autoCuration = item as AutoCurationSection
                val binding = holder.binding
                binding.homeAutoCurationTitle.text = autoCuration.title

                val recyclerView = binding.homeAutoCurationContents
                recyclerView.itemAnimator = null
                recyclerView.setHasFixedSize(true)
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        HorizontalItemDecoration(
                            recyclerView.resources, null, null,
                            2131166163, 2131166163, 2131166164, 2131166164
                        )
                    )
                }
                if (recyclerView.adapter == null) {
                    val itemWidth = recyclerView.resources.getDimensionPixelSize(2131165475)
                    // The section identifier is handed to the adapter once, at creation.
                    recyclerView.adapter = CurationComicAdapter(
                        holder.lifecycleOwner,
                        holder.server,
                        autoCuration.identifier,
                        itemWidth
                    )
                }
                (recyclerView.adapter as? CurationComicAdapter)?.submitList(autoCuration.comics)
            }

            is ComicFooterHolder -> {
                // Products use the same state pattern, but Success carries HomeProducts rather
                // than a list of comics.
                val productsSection = item as ProductsInHouseSection
                val binding = holder.binding
                binding.titleView.text = productsSection.title

                val state = productsSection.state
                binding.titleViewLoadingIndicator.setVisible(state is DefaultBannerSection)

                val recyclerView = binding.listView
                recyclerView.visibility = if (state is Success) View.VISIBLE else View.GONE
                if (state is Success) {
                    val products = state.data as HomeProducts
                    recyclerView.itemAnimator = null
                    recyclerView.setHasFixedSize(true)
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(
                            HorizontalItemDecoration(
                                recyclerView.resources, null, null,
                                2131166163, 2131166163, 2131166164, 2131166164
                            )
                        )
                    }
                    if (recyclerView.adapter == null) {
                        val context = recyclerView.context
                        // The currency format is built once from the first product's currency. An
                        // empty list passes null to createCurrencyFormat, and later binds keep
                        // this format even if the currency differs.
                        val product = products.items.firstOrNull()
                        val format = createCurrencyFormat(context, product?.currency)
                        recyclerView.adapter = ProductAdapter(holder.lifecycleOwner, format)
                    }
                    (recyclerView.adapter as? ProductAdapter)?.submitList(products.items)
                }
            }

            is StartActivityHolder -> {
                // PublisherBanner shows banners with no loading state.
                val publisherBanner = item as PublisherBannerSection
                val binding = holder.binding
                // Data-binding expressions that observe LiveData need a lifecycle owner to update,
                // so it is set on every bind.
                binding.lifecycleOwner = holder.lifecycleOwner

                val title = binding.subtitleText
                title.text = publisherBanner.title ?: title.context.getString(2132017276)

                // The view named titleText acts as the "more" action and opens ArtistsActivity
                // through holder.onStartActivity, while subtitleText carries the section title.
                val more = binding.titleText
                more.clicks().throttleFirst(1000L)
                    .onEach { more.context?.let { holder.onStartActivity(Intent(it, ArtistsActivity::class.java)) } }
                    .launchIn(holder.lifecycleOwner.lifecycleScope)

                val recyclerView = binding.list
                recyclerView.itemAnimator = null
                recyclerView.setHasFixedSize(true)
                if (recyclerView.itemDecorationCount == 0) {
                    // This decoration uses its own dimension resources, including two non-null
                    // leading arguments that the other sections leave null.
                    recyclerView.addItemDecoration(
                        HorizontalItemDecoration(
                            recyclerView.resources, 2131166473, 2131166473,
                            2131166160, 2131166160, 2131166473, 2131166473
                        )
                    )
                }
                if (recyclerView.adapter == null) {
                    val sectionId = publisherBanner.identifier
                    // app.home4.BannerAdapter is distinct from the imported
                    // app.banner3.BannerAdapter used for SubBanner, and the cast below must name
                    // the same class.
                    recyclerView.adapter = app.home4.BannerAdapter(
                        ActionHandler(24, holder, sectionId),
                        holder.server,
                        holder.lifecycleOwner
                    )
                }
                (recyclerView.adapter as? app.home4.BannerAdapter)?.submitList(publisherBanner.banners)
            }

            is OriginalHolder -> {
                val original = item as OriginalSection
                val binding = holder.binding
                val title = binding.titleView
                title.text = original.title ?: title.context.getString(2132018000)

                // The activity is looked up once here for the "more" click and again below for the
                // slide adapter.
                val activity = findActivity(binding.root.context)
                val more = binding.homeOrderOriginalMore
                more.clicks().throttleFirst(1000L)
                    .onEach { holder.onMoreClick(activity) }
                    .launchIn(holder.lifecycleOwner.lifecycleScope)

                val state = original.state
                binding.loadingIndicator.setVisible(state is DefaultBannerSection)

                val pager = binding.pager
                pager.visibility = if (state is Success) View.VISIBLE else View.GONE
                // Unlike the other sections, every Success bind builds a new ComicSlideAdapter and
                // page-change callback rather than reusing the existing ones.
                if (state is Success) {
                    val pagerActivity = findActivity(binding.root.context)
                    val originals = state.data as List<Comic>
                    val sectionId = original.identifier
                    val slideAdapter =
                        ComicSlideAdapter(holder.lifecycleOwner, holder.server, originals,
                            SwitchFunction(holder, 7, sectionId, pagerActivity))
                    val pageChangeCallback = ComicPageChangeCallback(originals, slideAdapter, holder)
                    // The old callback is unregistered before the new one is registered, and
                    // holder.actionHolder always holds the registered one, so the pager keeps at
                    // most one callback from this adapter. onViewRecycled relies on that field.
                    holder.actionHolder?.let { pager.unregisterOnPageChangeCallback(it) }
                    holder.actionHolder = pageChangeCallback
                    pager.registerOnPageChangeCallback(pageChangeCallback)
                    pager.adapter = slideAdapter

                    // Starts around the middle of the page range, on a page showing the first item.
                    try {
                        // With 4 originals, 1073741823 % 4 = 3, so the start is 4 − 3 + 1073741823
                        // = 1073741824, a multiple of 4. With 3 originals, the remainder is 0 and
                        // the start is 1073741826, a multiple of 3. An empty list throws
                        // ArithmeticException on the modulo; the catch swallows it and the current
                        // item is left unchanged.
                        val startPosition =
                            originals.size - 1073741823 % originals.size + 1073741823
                        pager.setCurrentItem(startPosition, false)
                        // The old position is read before it is overwritten, so both the page that
                        // lost the selection and the page that gained it are redrawn.
                        val previousPosition = slideAdapter.selectedPosition
                        slideAdapter.selectedPosition = startPosition
                        slideAdapter.notifyItemChanged(previousPosition)
                        slideAdapter.notifyItemChanged(slideAdapter.selectedPosition)
                    } catch (ignore: Throwable) { }

                    // ViewPager2 keeps up to 3 pages on each side of the current one laid out.
                    pager.offscreenPageLimit = 3
                    val pageWidth = pager.resources.getDimensionPixelSize(2131165472)
                    val pageSpacing = pager.resources.getDimensionPixelSize(2131166473)
                    val startOffset = pager.resources.getDimensionPixelSize(2131166169)
                    val endOffset = pager.resources.getDimensionPixelSize(2131166169)

                    // Only the first SpacingItemDecoration found is removed before a new one is
                    // added, so repeated binds do not stack this spacing.
                    var spacingDecorationIndex: Int? = null
                    val itemDecorationCount = pager.itemDecorationCount
                    for (index in 0 until itemDecorationCount) {
                        if (pager.getItemDecorationAt(index) is SpacingItemDecoration) {
                            spacingDecorationIndex = index
                            break
                        }
                    }
                    if (spacingDecorationIndex != null) {
                        pager.removeItemDecorationAt(spacingDecorationIndex)
                    }

                    // For example, a 1080 px screen with an 800 px page gives 140 px of padding on
                    // each side.
                    val horizontalPadding = (pager.resources.displayMetrics.widthPixels - pageWidth) / 2
                    pager.addItemDecoration(SpacingItemDecoration(horizontalPadding))

                    // Continuing the example, doublePadding is 280, and with a 40 px offset both
                    // translations are 240. startOffset and endOffset read the same dimension, so
                    // the third argument is always 0 here. A 16 px pageSpacing gives −8 for the
                    // second argument.
                    val doublePadding = horizontalPadding * 2.0f
                    val startTranslation = doublePadding - startOffset
                    val endTranslation = doublePadding - endOffset
                    pager.setPageTransformer(
                        SlidePageTransformer(
                            startTranslation,
                            pageSpacing * -0.5f,
                            endTranslation - startTranslation,
                            endTranslation
                        )
                    )
                }
            }

            is ComicBannerHolder -> {
                // ManualCuration replaces its adapter, layout manager and decorations on every
                // bind, because the view type can differ between sections bound to the same
                // holder.
                val manualCuration = item as ManualCurationSection
                val binding = holder.binding
                val root = binding.root
                val verticalPadding = root.resources.getDimensionPixelSize(2131166443)
                val viewType = manualCuration.viewType
                // Both branches set padding and background, so a recycled holder never keeps the
                // previous section's look.
                if (viewType == HomeContentViewType.ComicPortrait) {
                    root.setPadding(0, verticalPadding, 0, verticalPadding)
                    root.setBackgroundColor(ContextCompat.getColor(root.context, 2131099745))
                } else {
                    root.setPadding(0, 0, 0, 0)
                    root.setBackgroundColor(ContextCompat.getColor(root.context, 2131099734))
                }
                binding.messageText.text = manualCuration.title

                val recyclerView = binding.recyclerView
                recyclerView.itemAnimator = null
                recyclerView.setHasFixedSize(true)

                // Portrait and wide comics get their own width dimensions; every other view type
                // uses the default card width.
                val itemWidth = when (viewType) {
                    HomeContentViewType.ComicPortrait ->
                        recyclerView.resources.getDimensionPixelSize(2131165476)
                    HomeContentViewType.ComicWide ->
                        recyclerView.resources.getDimensionPixelSize(2131165478)
                    else ->
                        recyclerView.resources.getDimensionPixelSize(2131165475)
                }

                val sectionId = manualCuration.identifier
                // The new adapter captures this bind's view type, width and section identifier.
                recyclerView.adapter =
                    ManualCurationAdapter(viewType, holder.lifecycleOwner, holder.server, itemWidth,
                        SwitchFunction(holder, 6, sectionId, recyclerView))

                val comics = manualCuration.comics
                // One comic gives one row, and any other count, including zero, gives two. Only
                // the portrait grid and its spacing decoration use this value.
                val rowCount = if (comics.size == 1) 1 else 2

                // In a horizontal GridLayoutManager the span count sets the number of rows; every
                // other view type scrolls as a single row.
                recyclerView.layoutManager = when (viewType) {
                    HomeContentViewType.ComicPortrait ->
                        GridLayoutManager(recyclerView.context, rowCount, RecyclerView.HORIZONTAL, false)
                    else ->
                        LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                }

                // All decorations are removed from the last index down, so exactly one matching
                // decoration is added below.
                val itemDecorationCount = recyclerView.itemDecorationCount
                if (itemDecorationCount > 0) {
                    for (index in itemDecorationCount - 1 downTo 0) {
                        try {
                            recyclerView.removeItemDecorationAt(index)
                        } catch (ignore: Throwable) { }
                    }
                }

                // The decoration matches the layout manager: grid spacing for portrait, horizontal
                // spacing otherwise.
                val decoration: RecyclerView.ItemDecoration = when (viewType) {
                    HomeContentViewType.ComicPortrait ->
                        GridSpacingDecoration(rowCount, recyclerView.resources)
                    else ->
                        HorizontalItemDecoration(
                            recyclerView.resources, null, null,
                            2131166163, 2131166163, 2131166164, 2131166164
                        )
                }
                recyclerView.addItemDecoration(decoration)

                (recyclerView.adapter as? ManualCurationAdapter)?.submitList(comics)
            }

            is LifecycleHolder -> {
                // UndefinedBanner lists banners with no loading state; only its title visibility
                // depends on the view type.
                val undefinedBanner = item as UndefinedBannerSection
                val binding = holder.binding
                val title = binding.emptyText
                val sectionTitle = undefinedBanner.title
                // The title shows only when the view type is not BannerPromoNoTitle and the title
                // is non-null and non-empty; the text is set either way.
                title.visibility =
                    if (undefinedBanner.viewType != HomeContentViewType.BannerPromoNoTitle &&
                        !sectionTitle.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE
                title.text = sectionTitle

                val recyclerView = binding.list
                recyclerView.itemAnimator = null
                recyclerView.setHasFixedSize(true)
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        HorizontalItemDecoration(
                            recyclerView.resources, null, null,
                            2131166163, 2131166163, 2131166164, 2131166164
                        )
                    )
                }
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = UndefinedBannerAdapter(
                        holder.server,
                        holder.lifecycleOwner,
                        undefinedBanner.identifier
                    )
                }
                (recyclerView.adapter as? UndefinedBannerAdapter)?.submitList(undefinedBanner.banners)
            }

            is ComicViewHolder -> {
                // Any kind but 1 (and the library's 0) opens the customer support screen.
                holder.binding.button.setOnClickListener(NavigationClickListener(2))
            }

            is LocaleViewHolder -> {
                // The company-information view passes kind 1 to NavigationClickListener.
                holder.binding.homeCompanyInformation.setOnClickListener(NavigationClickListener(1))
            }
        }
    }

    /**
     * Only OriginalHolder has state to release here; every other holder type does nothing beyond
     * the super call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is RankingHolder -> Unit
            is StartActivityViewHolder -> Unit
            is LinkHolder -> Unit
            is ComicTitleHolder -> Unit
            is ActionViewHolder -> Unit
            is SectionViewHolder -> Unit
            is UiEventHolder -> Unit
            is ComicGridHolder -> Unit
            is RecentHolder -> Unit
            is BannerViewHolder -> Unit
            is ComicFooterHolder -> Unit
            is StartActivityHolder -> Unit

            /* onViewRecycled(...): remove page change callback */
            is OriginalHolder -> {
                // Clearing the field after unregistering means the next bind of this holder finds
                // nothing old to unregister.
                holder.actionHolder?.let {
                    holder.binding.pager.unregisterOnPageChangeCallback(it)
                }
                holder.actionHolder = null
            }

            is ComicBannerHolder -> Unit
            is LifecycleHolder -> Unit
        }
    }
}
