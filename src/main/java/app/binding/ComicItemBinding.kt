/*
 * Binds a Comic to a list item: adult badge, genre, artists, publishers, tags, title, and a
 * thumbnail whose URL comes from the server and the comic id. Each of the seven setters stores its
 * value and sets one dirty bit: comic 1, server 2, highlightTags 4, keyword 8, highlightTitle
 * 0x10, highlightPublishers 0x20, highlightArtists 0x40. invalidateAll sets 0x80. executeBindings
 * redraws only the view groups whose mask meets a pending bit, and the keyword plus the highlight
 * flags decide which texts pass through spanBold.
 */
package app.binding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.badge2.BadgeType
import app.comment.CommentUtils
import app.compose.util.concatTwo
import app.download4.MiscUtils
import app.util2.MathUtils
import app.image.size.ImageSize
import app.lorvarix.common.ServerProvider
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.comics.view.core.badge.BadgesLayout
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent
import com.lorvarix.library.core.text.spanBold
import com.lorvarix.library.data.core.comic.Comic

class ComicItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ComicItemBaseBinding(
    component,
    view,
    bindings[12] as ValidViewContent,
    bindings[13] as View,
    bindings[4] as MaterialTextView,
    bindings[9] as AppCompatImageView,
    bindings[10] as AppCompatImageView,
    bindings[5] as MaterialTextView,
    bindings[1] as AppCompatImageView,
    bindings[6] as MaterialTextView,
    bindings[7] as MaterialTextView,
    bindings[3] as MaterialTextView,
) {
    /**
     * Starts with every bit set. The init block narrows it to 0x80 through invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Slot 2 is held here rather than in the base binding, and its visibility follows the ADULT
     * badge.
     */
    @JvmField
    val adultBadge: AppCompatImageView = bindings[2] as AppCompatImageView

    init {
        // Views that are laid out but not bound
        bindings[8] as BadgesLayout
        bindings[11] as ConstraintLayout
        (bindings[0] as ConstraintLayout).tag = null
        adultBadge.tag = null
        artistsView.tag = null
        genreView.tag = null
        thumbnailView.tag = null
        publishersView.tag = null
        tagsView.tag = null
        titleView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds),
    )

    override fun setHighlightArtists(highlightArtists: Boolean?) {
        this.highlightArtists = highlightArtists
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setHighlightPublishers(highlightPublishers: Boolean?) {
        this.highlightPublishers = highlightPublishers
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setHighlightTags(highlightTags: Boolean?) {
        this.highlightTags = highlightTags
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // keeps its bit for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val comic = this.comic
        val server = this.server
        val highlightTags = this.highlightTags
        val keyword = this.keyword
        val highlightTitle = this.highlightTitle
        val highlightPublishers = this.highlightPublishers
        val highlightArtists = this.highlightArtists
        // Mask 0x81 covers a new comic or a full rebind only. For example, setKeyword alone gives
        // flags 8, and 8 and 0x81 = 0, so the badge and genre stay as they are.
        if ((dirtyFlags and 0x81L) != 0L) {
            val adultBadge: View = this.adultBadge
            val hasAdultBadge = CommentUtils.containsBadge(comic.badges, BadgeType.ADULT)
            // INVISIBLE keeps the badge's space in the layout. Publishers and tags use GONE
            // instead, which removes the space.
            adultBadge.visibility = when (hasAdultBadge) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
            val genreView: TextView = this.genreView
            // Without non-publisher names the genre is shown alone. Otherwise the genre goes
            // through concatTwo with the separator " / ".
            genreView.text = when (comic.notPublisherAndLabelNames.isNullOrEmpty()) {
                true -> comic.genre
                false -> concatTwo(" / ", comic.genre)
            }
        }
        // Mask 0xc9 covers comic, keyword, highlightArtists and a full rebind.
        if ((dirtyFlags and 0xc9L) != 0L) {
            val artistsView = this.artistsView
            when (comic.notPublisherAndLabelNames.isNullOrEmpty()) {
                true -> {
                    artistsView.text = ""
                    artistsView.visibility = View.INVISIBLE
                }
                false -> {
                    // joinToString uses its default ", " separator, so ["A", "B"] becomes "A, B".
                    // A null highlight flag counts as false and leaves the text plain.
                    val artists = comic.notPublisherAndLabelNames?.joinToString()?.let {
                        if (highlightArtists == true) spanBold(it, keyword) else it
                    }
                    artistsView.text = artists ?: ""
                    artistsView.visibility = View.VISIBLE
                }
            }
        }
        // Mask 0x83 covers comic, server and a full rebind. Keyword and highlight changes never
        // reload the thumbnail.
        if ((dirtyFlags and 0x83L) != 0L) {
            val thumbnailView = this.thumbnailView
            // getDimension returns pixels as a float, and loadImage later gets them truncated by
            // toInt, so 104.7 becomes 104.
            val width = thumbnailView.resources.getDimension(2131165346)
            val height = this.thumbnailView.resources.getDimension(2131165345)
            val radius = this.thumbnailView.resources.getDimension(2131165338)
            val uri = server.baseUri()
            val type = ContentType.COMIC
            val contentId = comic.id
            val updatedAt = comic.updatedAt
            val imageType = ImageSize.TALL
            var url = ""
            // type is fixed to COMIC, so the path comes from the COMIC/NOVEL branch: v2/<type
            // value>s/<comic id>/images/<image type value>.webp, followed by the query.
            val path = when (type) {
                ContentType.INVENTORY_ITEM -> when ("".startsWith('/')) {
                    true -> "".substring(1)
                    false -> ""
                }
                ContentType.COMIC, ContentType.NOVEL -> {
                    val builder = Uri.parse("v2").buildUpon()
                        .appendPath(type.value + "s")
                        .appendPath(contentId)
                        .appendPath("images")
                        .appendPath(imageType.value + ".webp")
                    // updated is added only for a positive timestamp. An updatedAt of 0 leaves
                    // width as the only query parameter.
                    if (updatedAt > 0L) {
                        builder.appendQueryParameter("updated", updatedAt.toString())
                    }
                    builder.appendQueryParameter("width", imageType.resizeWidth.toString()).build().toString()
                }
                else -> throw IllegalArgumentException("Not supported type: $type")
            }
            // The url stays empty when it can't be built
            try {
                url = "$uri/$path"
            } catch (e: IllegalArgumentException) {
            }
            MathUtils.loadImage(
                thumbnailView,
                url,
                width.toInt(),
                height.toInt(),
                radius.toInt(),
                null,
                MiscUtils.getDrawable(2131231066, thumbnailView.context),
                null,
            )
        }
        // Mask 0xa9 covers comic, keyword, highlightPublishers and a full rebind. A null or empty
        // name list hides the view with GONE and sets empty text.
        if ((dirtyFlags and 0xa9L) != 0L) {
            val publishersView = this.publishersView
            publishersView.visibility = when (comic.publisherAndLabelNames.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            val publishers = comic.publisherAndLabelNames?.joinToString()?.let {
                if (highlightPublishers == true) spanBold(it, keyword) else it
            }
            publishersView.text = publishers ?: ""
        }
        // Mask 0x8d covers comic, keyword, highlightTags and a full rebind. A null or empty tag
        // list hides the view with GONE.
        if ((dirtyFlags and 0x8dL) != 0L) {
            val tagsView = this.tagsView
            tagsView.visibility = when (comic.tags.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // Tags are joined with single spaces, each after a "#"; null tags give an empty string.
            val tags = comic.tags?.joinToString(" ") { "#$it" }?.let {
                if (highlightTags == true) spanBold(it, keyword) else it
            } ?: ""
            tagsView.text = tags
        }
        // Mask 0x99 covers comic, keyword, highlightTitle and a full rebind. Only highlightTitle
        // == true sends the title through spanBold with the keyword.
        if ((dirtyFlags and 0x99L) != 0L) {
            val titleView: TextView = this.titleView
            val title = comic.title
            titleView.text = if (highlightTitle == true) spanBold(title, keyword) else title
        }
    }

    override fun setHighlightTitle(highlightTitle: Boolean?) {
        this.highlightTitle = highlightTitle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setComic(comic: Comic?) {
        this.comic = comic
        synchronized(this) {
            // Bit 1 is in every mask of executeBindings, so a new comic redraws all six view
            // groups.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setKeyword(keyword: String?) {
        this.keyword = keyword
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Pending work is reported while any dirty bit remains set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setServer(server: ServerProvider?) {
        this.server = server
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Each id goes to the setter whose notifyPropertyChanged call uses the same id. An unknown id
     * returns false to report that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (16 == variableId) {
            setComic(variable as Comic?)
            return true
        }
        if (26 == variableId) {
            setServer(variable as ServerProvider?)
            return true
        }
        if (6 == variableId) {
            setHighlightTags(variable as Boolean?)
            return true
        }
        if (24 == variableId) {
            setKeyword(variable as String?)
            return true
        }
        if (7 == variableId) {
            setHighlightTitle(variable as Boolean?)
            return true
        }
        if (5 == variableId) {
            setHighlightPublishers(variable as Boolean?)
            return true
        }
        if (4 == variableId) {
            setHighlightArtists(variable as Boolean?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Six view ids map to slots 8 to 13 of the fourteen-slot bindings array. The remaining
         * slots are not in this map.
         */
        init {
            sViewsWithIds.put(2131364312, 8)
            sViewsWithIds.put(2131364310, 9)
            sViewsWithIds.put(2131364311, 10)
            sViewsWithIds.put(2131364313, 11)
            sViewsWithIds.put(2131363242, 12)
            sViewsWithIds.put(2131364308, 13)
        }
    }
}
