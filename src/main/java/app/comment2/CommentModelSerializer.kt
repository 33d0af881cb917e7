/*
 * Converts CommentModel to and from kotlinx.serialization formats as a structure of two optional
 * elements: a totalCount integer and a list of comments, with each list item handled by
 * CommentSerializer. The descriptor fixes element indices 0 and 1, and serialize, deserialize and
 * childSerializers all rely on those numbers, so they must change together. Writing skips elements
 * still at their defaults. Reading accepts either every element in index order or any subset in
 * any order.
 */
package app.comment2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CommentModelSerializer : GeneratedSerializer<CommentModel> {
    /**
     * Both elements are registered as optional, so input that lacks either key still decodes
     * instead of failing on a missing field.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.lorvarix.core.domain.model.comment.CommentModel", this, 2).apply {
                addElement("totalCount", true)
                addElement("comments", true)
            }

    override fun serialize(encoder: Encoder, obj: CommentModel) {
        val output = encoder.beginStructure(descriptor)
        // Elements still at their default value are only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.totalCount != 0) {
            output.encodeIntElement(descriptor, 0, obj.totalCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.comments != emptyList<Comment>()) {
            output.encodeSerializableElement(descriptor, 1, ListSerializer(CommentSerializer), obj.comments)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CommentModel {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 marks totalCount as read and bit 1 marks comments. An element that was not read
        // keeps its default value in CommentModel.
        var seen = 0

        var totalCount: Int = 0
        var comments: List<Comment>? = null
        // A format that reports sequential decoding supplies both elements in index order, so they
        // are read directly without asking for indices.
        if (input.decodeSequentially()) {
            totalCount = input.decodeIntElement(descriptor, 0)
            comments = input.decodeSerializableElement(descriptor, 1, ListSerializer(CommentSerializer), null)
            seen = 0b11
        } else {
            loop@ while (true) {
                val idx = input.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        totalCount = input.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The list read so far is passed as the previous value, so a repeated
                        // comments key reaches the list serializer with the earlier list.
                        comments = input.decodeSerializableElement(descriptor, 1, ListSerializer(CommentSerializer), comments)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        input.endStructure(descriptor)

        // Absent comments become an empty list. For example, input holding only totalCount 5
        // yields CommentModel(5, emptyList()).
        return CommentModel(totalCount, comments ?: emptyList())
    }

    /**
     * Entries follow descriptor index order: the integer serializer is index 0 and the comment
     * list serializer is index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                Int.serializer(),
                ListSerializer(CommentSerializer)
        )
    }
}
