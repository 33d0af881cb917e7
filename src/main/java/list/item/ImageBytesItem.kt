package list.item

import com.lorvarix.library.data.core.comic.Episode

/**
 * DiffUtil matches rows by uri alone, and the other values only decide whether a matched row
 * rebinds.
 */
class ImageBytesItem(val index: Int,
                     val type: Episode.ImageMeta.Type,
                     val imageType: Episode.ImageMeta.ImageType,
                     val uri: String,
                     val width: Int,
                     val height: Int,
                     val contents: List<Byte>?): ViewItem(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageBytesItem) return false

        if (index != other.index) return false
        if (type != other.type) return false
        if (imageType != other.imageType) return false
        if (uri != other.uri) return false
        if (width != other.width) return false
        if (height != other.height) return false
        // contents is compared element by element, so the cost grows with the number of bytes. Two
        // null lists are equal.
        return contents == other.contents
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + imageType.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        // Null contents hash to 0, which keeps equal items with null bytes hashing alike.
        result = 31 * result + (contents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ImageBytesContent(index=$index, type=$type, imageType=$imageType, uri=$uri, width=$width, height=$height, contents=$contents)")
    }

}
