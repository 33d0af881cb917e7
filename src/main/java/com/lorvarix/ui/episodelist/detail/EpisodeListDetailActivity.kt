/*
 * Shows the detail page of a Comic passed in the intent under "key_comic": a wide CDN banner, the
 * introduction, publisher and label names, the comment, clickable tags and related comics.
 * onCreate injects dependencies, asks episodeListDetailViewModel to load the detail for the comic
 * id, and fills these parts straight from the Comic. It then observes detailState with an
 * EpisodeListDetailStateObserver that receives the binding. Tapping a tag or a related comic opens
 * EpisodeListActivity, and related-comic and up-button taps also send tracking events. One
 * itemDecoration spaces the items of both genreLabelRv and recommendRv, and the view model is
 * released in onDestroy.
 */
package com.lorvarix.ui.episodelist.detail

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.ui.base.BaseActivity
import bindings.EpisodeListDetailBinding
import cdn.CdnUri
import cdn.ContentImageType
import com.google.android.material.chip.Chip
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.RoleType
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.episodelist.EpisodeListActivity
import detailanalytics.EpisodeListDetailAnalytics
import detailstate.EpisodeListDetailStateObserver
import episodelistdetail.EpisodeListDetailItem
import episodelistdetail.EpisodeListDetailViewModel
import episodelistdetail.RelatedComicAdapter
import episodelistdetaildi.DaggerEpisodeListDetailComponent
import episodelistdetaildi.EpisodeListDetailComponent
import eventaction.EventAction
import eventcategory.EventCategory
import extensions.ViewUtils
import server.LezhinServer
import tracking.TrackingDestination
import utils.ContextUtils
import utils.ViewVisibility

class EpisodeListDetailActivity : BaseActivity() {

    lateinit var lorvarixServer: LezhinServer
    lateinit var episodeListDetailViewModel: EpisodeListDetailViewModel
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: EpisodeListDetailBinding by lazy {
        EpisodeListDetailBinding.inflate(layoutInflater)
    }

    private val analytics = EpisodeListDetailAnalytics()

    private val presenter: EpisodeListDetailComponent? by lazy {
        ViewUtils.getDaggerApplication(this)?.let {
            DaggerEpisodeListDetailComponent.builder()
                .appComponent(it)
                .activity(this)
                .build()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter?.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Without the extra, onCreate stops after the toolbar setup: no detail is loaded, nothing
        // is filled in and detailState is never observed.
        val comic = intent.getParcelableExtra<Comic>("key_comic") ?: return
        episodeListDetailViewModel.loadDetail(comic.id)
        binding.run {
            // Gives the toolbar a top padding equal to the system window top inset and keeps its
            // other paddings. The insets are returned unchanged, so they are not consumed here.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                toolbar.setPadding(toolbar.paddingLeft, insets.systemWindowInsetTop, toolbar.paddingRight, toolbar.paddingBottom)
                insets
            }

            // The banner URI is the CDN base from the server followed by the comic's WIDE content
            // path, with updatedAt passed along.
            CdnUri().apply {
                append(lorvarixServer.cdnUrl())
                appendContent(ContentType.COMIC, comic.id, updatedAt = comic.updatedAt, imageType = ContentImageType.WIDE)
            }.build().run {
                val placeHolder: Drawable? = ContextUtils.getDrawableCompat(R.drawable.comic_placeholder_scalable, this@EpisodeListDetailActivity)
                // getDimension gives pixels as a float, and toInt truncates, so 180.7 becomes 180.
                val bannerWidth = resources.getDimension(R.dimen.episode_list_detail_banner_width).toInt()
                val bannerHeight = resources.getDimension(R.dimen.episode_list_detail_banner_height).toInt()

                ViewUtils.loadImage(episodeListDetailWideBanner, this, bannerWidth, bannerHeight, placeholder = placeHolder)
            }

            // A null display, a null introduction or an empty one all hide the group, and the text
            // then falls back to an empty string.
            ViewVisibility.setVisible(episodeListDetailIntroduceGroup, comic.display?.introduction?.isNotEmpty() == true)
            discountTv.text = comic.display?.introduction ?: ""

            // Only the first author with each role key is used; further authors with the same role
            // are ignored.
            val publisher = comic.authors.firstOrNull { it.role == RoleType.PUBLISHER.key }
            val producer = comic.authors.firstOrNull { it.role == RoleType.LABEL.key }
            // True only when neither role is found, which hides the whole container; otherwise the
            // publisher and label rows are shown or hidden one by one.
            val isPublisherProducer = publisher == null && producer == null
            if (isPublisherProducer) {
                publisherProducerContainer.visibility = View.GONE
            } else {
                publisherProducerContainer.visibility = View.VISIBLE

                if (publisher == null) {
                    publisherContainer.visibility = View.GONE
                } else {
                    publisherContainer.visibility = View.VISIBLE
                    publisherTv.text = publisher.name
                }
                if (producer == null) {
                    labelContainer.visibility = View.GONE
                } else {
                    labelContainer.visibility = View.VISIBLE
                    labelTv.text = producer.name
                }
            }

            ViewVisibility.setVisible(episodeListDetailCommentGroup, comic.display?.comment?.isNotEmpty() == true)
            synopsisTv.text = comic.display?.comment ?: ""

            // A null or empty tag list hides the tag group. Each tag becomes a Chip inflated
            // without attaching and then added, so a tag "drama" shows "#drama" and opens
            // EpisodeListActivity for "drama".
            val tags = comic.property?.tags
            ViewVisibility.setVisible(episodeListDetailTags, !tags.isNullOrEmpty())
            if (tags != null) {
                for (tag in tags) {
                    val tagGroup: ViewGroup = episodeListDetailTags
                    val tagItem = LayoutInflater.from(this@EpisodeListDetailActivity)
                        .inflate(R.layout.episode_list_detail_tag_item, episodeListDetailTags, false) as Chip
                    tagItem.text = "#$tag"
                    tagItem.setOnClickListener {
                        startActivity(EpisodeListActivity.createIntent(this@EpisodeListDetailActivity, tag))
                    }
                    tagGroup.addView(tagItem)
                }
            }

            // The same decoration instance serves both lists; it reads the position on every call
            // and keeps no state, so sharing it is fine.
            genreLabelRv.addItemDecoration(itemDecoration)

            // Artist names are joined with ", ", so ["A", "B"] gives "A, B" and no artists gives
            // an empty string.
            val relatedComics = comic.relates.map { related ->
                EpisodeListDetailItem.RelatedComic(
                    related.id,
                    related.alias,
                    related.type,
                    related.title,
                    related.artists.joinToString(", ") { it.name },
                    related.updatedAt,
                    related.badge
                )
            }
            // With no related comics the group is hidden and genreLabelRv gets no adapter.
            if (relatedComics.isEmpty()) {
                ViewVisibility.setVisible(episodeListDetailOtherGroup, false)
            } else {
                ViewVisibility.setVisible(episodeListDetailOtherGroup, true)
                // onRelatedClick and itemDecoration are declared below, but property initializers
                // run when the activity is constructed, so both are set before onCreate reads
                // them.
                genreLabelRv.adapter = RelatedComicAdapter(relatedComics, lorvarixServer, onRelatedClick)
            }

            recommendRv.addItemDecoration(itemDecoration)
        }

        episodeListDetailViewModel.detailState.observe(this, EpisodeListDetailStateObserver(binding, this))
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the activity is still fully alive.
        episodeListDetailViewModel.release()
        super.onDestroy()
    }

    // Tracks the click as "작품_<title>" and opens the selected comic.
    private val onRelatedClick: (String, String, Boolean) -> Unit = { alias, title, isRecommend ->
        if (!isFinishing) {
            // Both branches send the same action and title label and differ only in the category;
            // once the activity is finishing, the click is ignored entirely.
            if (isRecommend) {
                val category = EventCategory.EPISODE_LIST_RECOMMENT_CONTENT
                val action = EventAction.GOTO_CONTENT
                TrackingDestination.sendEvent(this, category.value, action.value, "\uc791\ud488_$title", null)
            } else if (!isRecommend) {
                val category = EventCategory.EPISODE_LIST_AUTHOR_OTHER_CONTENT
                val action = EventAction.GOTO_CONTENT
                TrackingDestination.sendEvent(this, category.value, action.value, "\uc791\ud488_$title", null)
            }
            // The alias goes to the same String-taking factory that the tag chips use.
            startActivity(EpisodeListActivity.createIntent(this, alias))
        }
    }

    override fun finish() {
        super.finish()
        // Runs after every call to finish, so each exit uses the zero-duration enter animation and
        // slides this screen out.
        overridePendingTransition(R.anim.lzc_none_duration_zero, R.anim.slide_out)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            val category = EventCategory.EPISODE_LIST_DETAIL
            val action = EventAction.CLICK
            // The click event is sent before onBackPressed so that it is recorded even as the
            // screen closes.
            TrackingDestination.sendEvent(this, category.value, action.value, "\ubc84\ud2bc_\uc774\uc804", null)
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    // First item gets spacing on the right, last on the left, the rest on both sides.
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        // The margin is read from resources on each call. The when takes the first branch that
        // matches, so a value of 0 uses the first branch even when it also equals the second. With
        // no layoutManager, the second branch compares against -1.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val margin = resources.getDimension(R.dimen.margin_4).toInt()
            when (parent.K(view)) {
                0 -> outRect.right = margin
                (parent.layoutManager?.U() ?: 0) - 1 -> outRect.left = margin
                else -> {
                    outRect.left = margin
                    outRect.right = margin
                }
            }
        }
    }
}
