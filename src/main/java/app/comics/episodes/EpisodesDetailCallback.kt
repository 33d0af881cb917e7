/*
 * Routes values from the episodes screen to the views and actions of its fragment, with `kind`
 * choosing which branch of `invoke` runs. Kind 0 reloads the comic from the shared referrer state.
 * Kind 1 fills a list from downloaded comics, and kind 2 renders a `ComicEpisodes` detail into the
 * fragment's binding, then asks the episodes view model to reload. Kind 3 clears view-model state.
 * Kind 4 and every other kind open the chosen comic's episodes screen. The list adapters built in
 * kinds 1 and 2 send item clicks back through new instances of this class with kind 4 and kind 5,
 * so one class both renders the lists and handles their clicks.
 */
package app.comics.episodes

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.artist3.getRoleLabelRes
import app.download4.MiscUtils
import app.util2.MathUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.lorvarix.comics.R
import app.analytics2.AnalyticsTracker
import app.episodes.ComicUtils
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.user.User
import app.flow.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each instance is a one-argument function that always returns Unit, because every branch is
 * wrapped in `Unit.also`; the declared `Any` return type exists only to fit the `(Any?) -> Any`
 * shape.
 */
class EpisodesDetailCallback(
    private val owner: ComicEpisodesFragment,
    // selects which observed value this callback handles
    private val kind: Int
) : (Any?) -> Any {

    /**
     * This getter reads `owner.sharedViewModel` on every access instead of caching it, so each
     * call sees whatever instance the fragment holds at that moment.
     */
    private val sharedViewModel get() = owner.sharedViewModel

    /**
     * Each branch casts `param` with `as` to the type it expects, so a value of another type makes
     * the call throw instead of being ignored.
     */
    override operator fun invoke(param: Any?) = when (kind) {
        0 -> Unit.also {
            param as User?
            (sharedViewModel.referrerState.value as String?)?.let {
                owner.episodesViewModel.loadComic(
                    it,
                    ComicReferer.find((sharedViewModel.referrerEvent.value as ComicReferer?)?.value)
                        ?: ComicReferer.Episodes
                )
            }
        }
        1 -> Unit.also {
            // A null list leaves the empty view and the recycler untouched.
            val downloads = param as List<Comic>?
            if (downloads != null) {
                // VISIBLE for a list with at least one comic, GONE for an empty list.
                owner.binding?.emptyView?.visibility = when (downloads.isNotEmpty()) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                // A new adapter is built on every emission and replaces the old one below. Its
                // thumbnails are sized from the `card_horizontal` dimensions, and item clicks are
                // sent to a kind-4 instance.
                val comicListAdapter = ComicListAdapter(
                    lifecycleOwner = owner.viewLifecycleOwner,
                    server = owner.server,
                    thumbnailWidth = owner.resources.getDimensionPixelSize(R.dimen.card_horizontal_width),
                    thumbnailHeight = owner.resources.getDimensionPixelSize(R.dimen.card_horizontal_height),
                    thumbnailRadius = owner.resources.getDimensionPixelSize(R.dimen.card_horizontal_radius),
                    comics = downloads,
                    actionCallback = { (EpisodesDetailCallback(owner = owner, kind = 4) as (Any?) -> Any)(it) }
                )

                owner.binding?.recyclerView?.adapter = comicListAdapter
            }
        }
        // A null detail skips all of the rendering below, including the `reload()` call at the
        // end.
        2 -> Unit.also {
            (param as ComicEpisodes?)?.also { data ->
                owner.binding?.imageView?.visibility =
                    if (data.comic.properties?.epub == true) View.GONE else View.VISIBLE

                val comic = data.comic
                // When no wide thumbnail URL can be built, a static background is shown instead of
                // loading an image.
                val wideThumbnail =
                    comic.getWideThumbnail(owner.server.thumbnailServer)
                if (wideThumbnail == null) {
                    owner.binding?.imageView?.setImageResource(R.drawable.bg_comic_thumbnail)
                } else {
                    owner.binding?.imageView?.run {
                        MathUtils.loadImage(
                            imageView = this,
                            imageUrl = wideThumbnail,
                            placeholderImage = MiscUtils.getDrawableOrNull(
                                R.drawable.bg_comic_thumbnail,
                                owner.context
                            ),
                            placeholderColor = null,
                            width = 0,
                            height = 0,
                            cornerRadiusPixel = owner.resources.getDimensionPixelSize(
                                R.dimen.comic_detail_thumbnail_offset_overlap_content
                            )
                        )
                    }
                }


                // These six optional fields decide which info sections are visible. "Empty" below
                // always means null or zero length.
                val synopsis = comic.properties?.synopsis
                val publishers = comic.publishers
                val labels = comic.labels
                val copyright = comic.properties?.copyright
                val uci = comic.properties?.uci
                val comment = comic.properties?.comment

                // The info container stays visible as long as any one of the six fields has
                // content.
                owner.binding?.infoContainer?.visibility = when (
                    !(synopsis.isNullOrEmpty() && publishers.isNullOrEmpty() && labels.isNullOrEmpty() &&
                            copyright.isNullOrEmpty() && comment.isNullOrEmpty() && uci.isNullOrEmpty())
                ) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                //credits
                owner.binding?.creditsContainer?.visibility = when (
                    !(publishers.isNullOrEmpty() && labels.isNullOrEmpty() &&
                            copyright.isNullOrEmpty() && uci.isNullOrEmpty())
                ) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                // The comment container needs a comment and at least one other field. For example,
                // a comic with only a comment gives `false || true`, which is negated to false, so
                // the result is GONE.
                owner.binding?.commentContainer?.visibility = when (
                    !(comment.isNullOrEmpty() || (synopsis.isNullOrEmpty() && publishers.isNullOrEmpty() && labels.isNullOrEmpty() &&
                            copyright.isNullOrEmpty() && uci.isNullOrEmpty()))
                ) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                //synopsis
                owner.binding?.synopsisLabel?.visibility = when (synopsis.isNullOrEmpty()) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
                // The text is always reassigned, falling back to an empty string, so a synopsis
                // from an earlier emission is not left in the reused view.
                owner.binding?.synopsisText?.text = synopsis ?: ""

                //publishers
                owner.context?.also { ctx ->
                    owner.binding?.publisherText?.run {
                        when (publishers.isNullOrEmpty()) {
                            true -> {
                                visibility = View.GONE
                                text = ""
                            }
                            false -> {
                                visibility = View.VISIBLE

                                // Builds a line like "<Publisher role label>  A, B". Only the
                                // names are colored and underlined; the label and the ", "
                                // separators stay plain.
                                val string = SpannableStringBuilder().apply {
                                    append("${owner.getString(Artist.Role.Publisher.getRoleLabelRes())}  ")
                                    publishers?.forEachIndexed { index, pub ->
                                        if (index > 0) {
                                            append(", ")
                                        }

                                        // `start` is taken after the separator is appended, so the
                                        // styled range covers just this name. `end` adds the
                                        // name's length, which makes the range match the appended
                                        // text exactly.
                                        val start = this.length
                                        val publisherName = pub.name
                                        append(pub.name)
                                        val end = start + publisherName.length
                                        setSpan(
                                            ForegroundColorSpan(
                                                ContextCompat.getColor(
                                                    ctx,
                                                    R.color.alert_dialog_link_color
                                                )
                                            ), start, end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        // The underline uses the same range as the color span;
                                        // EXCLUSIVE_EXCLUSIVE keeps it from spreading onto text
                                        // appended later.
                                        setSpan(
                                            UnderlineSpan(),
                                            start,
                                            end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                // The SPANNABLE buffer type makes the TextView keep the spans set
                                // on the builder.
                                setText(string, TextView.BufferType.SPANNABLE)
                            }
                        }

                        // Clicks are debounced to one per 1000 ms and collected in the view
                        // lifecycle scope, so the collection stops when the fragment's view is
                        // destroyed. The listener is attached even when the list is empty and the
                        // view is hidden.
                        MathUtils.debounce(this.clicks(), 1000L)
                            .onEach { ArtistPublishersAction(publishers, owner, ctx as FragmentContextWrapper).run() }
                            .launchIn(owner.viewLifecycleOwner.lifecycleScope)
                    }
                }

                //labels
                owner.context?.also { ctx ->
                    owner.binding?.labelText?.run {
                        when (labels.isNullOrEmpty()) {
                            true -> {
                                visibility = View.GONE
                                text = ""
                            }
                            false -> {
                                visibility = View.VISIBLE

                                // Labels are rendered the same way as publishers, using the Label
                                // role's string as the prefix.
                                val string = SpannableStringBuilder().apply {
                                    append("${owner.getString(Artist.Role.Label.getRoleLabelRes())}  ")
                                    labels?.forEachIndexed { index, label ->
                                        if (index > 0) {
                                            append(", ")
                                        }

                                        // The same start and end arithmetic as for publishers
                                        // confines the styling to this label's name.
                                        val start = this.length
                                        val labelName = label.name
                                        append(labelName)
                                        val end = start + labelName.length
                                        setSpan(
                                            ForegroundColorSpan(
                                                ContextCompat.getColor(
                                                    ctx,
                                                    R.color.alert_dialog_link_color
                                                )
                                            ), start, end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            UnderlineSpan(),
                                            start,
                                            end,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                setText(string, TextView.BufferType.SPANNABLE)
                            }
                        }

                        // Label clicks are debounced and scoped in the same way as publisher
                        // clicks.
                        MathUtils.debounce(this.clicks(), 1000L)
                            .onEach { ArtistLabelsAction(labels, owner, ctx as FragmentContextWrapper).run() }
                            .launchIn(owner.viewLifecycleOwner.lifecycleScope)
                    }
                }

                owner.binding?.copyrightText?.run {
                    when (copyright.isNullOrEmpty()) {
                        true -> {
                            visibility = View.GONE
                            text = ""
                        }
                        false -> {
                            visibility = View.VISIBLE
                            text = copyright
                        }
                    }
                }

                // Visibility is set first, for both cases. The text below is rebuilt only when
                // there is a uci value, so an empty uci just hides the view.
                owner.binding?.uciText?.visibility = if (!uci.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (!uci.isNullOrEmpty()) {
                    owner.binding?.uciText?.run {
                        val string = SpannableStringBuilder()
                        val title = "${owner.getString(R.string.comic_detail_comic_uci)}  "
                        string.append(title)
                        // `start` can be `title.length` because the builder is new and holds only
                        // the title. The uci is colored but, unlike publishers and labels, not
                        // underlined.
                        val start = title.length
                        val last = start + uci.length
                        string.append(uci)
                        string.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.alert_dialog_link_color
                                )
                            ), start, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        setText(string, TextView.BufferType.SPANNABLE)
                    }
                }

                // The comment label follows only the comment's own emptiness, apart from the
                // container rule above.
                owner.binding?.commentLabel?.run {
                    visibility = when (comment.isNullOrEmpty()) {
                        true -> View.GONE
                        false -> View.VISIBLE
                    }
                }

                // The comment text is always reassigned so an earlier value does not remain.
                owner.binding?.commentText?.text = comment ?: ""

                //tags
                val tags = comic.tags ?: emptyList()
                // The tags section is hidden when the comic has no tags or its tags are null.
                owner.binding?.tagsContainer?.run {
                    visibility = when (tags.isNotEmpty()) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }
                // Old chips are removed first so that repeated emissions do not pile up duplicate
                // tags.
                owner.binding?.chipGroup?.run {
                    removeAllViews()
                    tags.forEach { tag ->
                        val inflate = LayoutInflater.from(context)
                            .inflate(R.layout.item_tag_chip, this, false)
                        // Only a TextView root is used. Any other inflated view becomes null and
                        // is never added to the group.
                        val chip = if (inflate is TextView) inflate else null
                        chip?.apply {
                            // The chip text is the tag formatted through the
                            // `comic_detail_tag_prefix` string resource.
                            text = owner.getString(R.string.comic_detail_tag_prefix, tag)

                            // Each chip opens that tag's detail through `OpenTagDetailLambda`,
                            // with the same 1000 ms debounce and view-lifecycle scope as the other
                            // links.
                            MathUtils.debounce(this.clicks(), 1000L)
                                .onEach(OpenTagDetailLambda(owner, tag, null) as suspend (Unit) -> Unit)
                                .launchIn(owner.viewLifecycleOwner.lifecycleScope)
                        }?.also {
                            addView(it)
                        }
                    }
                }

                //artist comics
                val ixvaFen = comic.ixvaFen ?: emptyList()
                // The `ixvaFen` section is visible only when its list is non-empty; a null list
                // counts as empty.
                owner.binding?.ixvaFenContainer?.run {
                    visibility = when (ixvaFen.isNotEmpty()) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }

                // This adapter is built even for an empty list. Its clicks go to a kind-5
                // instance, which reaches the `else` branch.
                val ixvaFenAdapter = ComicListAdapter(
                    lifecycleOwner = owner.viewLifecycleOwner,
                    server = owner.server,
                    thumbnailWidth = owner.resources.getDimensionPixelSize(R.dimen.card_horizontal_width),
                    thumbnailHeight = owner.resources.getDimensionPixelSize(R.dimen.card_horizontal_height),
                    thumbnailRadius = owner.resources.getDimensionPixelSize(R.dimen.card_horizontal_radius),
                    comics = ixvaFen,
                    actionCallback = { (EpisodesDetailCallback(owner = owner, kind = 5) as (Any?) -> Any)(it) }
                )
                owner.binding?.ixvaFenRecyclerView?.adapter = ixvaFenAdapter

                // Reload is requested only after every view above has been updated for this
                // detail.
                owner.episodesViewModel.reload()
            }
        }
        3 -> Unit.also {
            (param as String?)?.also {
                // Any non-null String clears the state; the string's content is not read.
                owner.episodesViewModel.clearState()
            }
        }
        4 -> Unit.also {
            // Handles clicks from the kind-1 adapter. A null `param` makes the cast throw.
            val comic = param as Comic
            // Records the click under the source "episode_list.recommended".
            AnalyticsTracker.trackComicSelect(
                comic.title, "episode_list.recommended"
            )

            // The activity starts only while the fragment has a context, so a click after it
            // detaches does nothing beyond tracking.
            owner.context?.also {
                owner.startActivity(
                    ComicUtils.createComicEpisodesIntent(it, comic.alias, null)
                )
            }
        }
        else -> Unit.also {
            // Reached from the kind-5 adapter and from any kind not matched above. The cast throws
            // on null.
            val comic = param as Comic
            // Records the click under the source "episode_list.artist"; otherwise this branch does
            // the same as kind 4.
            AnalyticsTracker.trackComicSelect(
                comic.title, "episode_list.artist"
            )

            owner.context?.also {
                owner.startActivity(
                    ComicUtils.createComicEpisodesIntent(it, comic.alias, null)
                )
            }
        }
    }
}
