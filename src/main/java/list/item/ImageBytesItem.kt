/*
 * Describes one image row, of view type 0, by its index, image metadata, uri, pixel size and list
 * of byte slices. ItemDiffCallback treats rows with the same uri as the same item and uses equals
 * to decide whether their content changed.
 */
package list.item

import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes

/**
 * The same uri with a different index, size or contents is the same item with new content, so the
 * row is rebound in place rather than replaced.
 */
class ImageBytesItem(val index: Int,
                     val type: Episode.ImageMeta.Type,
                     val imageType: Episode.ImageMeta.ImageType,
                     val uri: String,
                     val width: Int,
                     val height: Int,
                     val contents: List<ComicEpisodeImageBytes>): ViewItem(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBytesItem) return false

        if (index != other.index) return false
        if (type != other.type) return false
        if (imageType != other.imageType) return false
        if (uri != other.uri) return false
        if (width != other.width) return false
        if (height != other.height) return false
        // contents is compared slice by slice.
        return contents == other.contents
    }

    override fun hashCode(): Int {
        // An Int's hashCode is its own value, so index 3 starts result at 3.
        var result = index.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + imageType.hashCode()
        result = 31 * result + uri.hashCode()
        // width and height are added directly. For example, index 3 and width 720 would give 31 *
        // 3 + 720 = 813, if type, imageType and uri each contributed 0.
        result = 31 * result + width
        result = 31 * result + height
        // The list hash combines every slice's hash, so its cost grows with the number of slices.
        result = 31 * result + contents.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("ImageBytesContent(index=$index, type=$type, imageType=$imageType, uri=$uri, width=$width, height=$height, contents=$contents)")
    }

}
