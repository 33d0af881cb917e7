/*
 * Converts Comment values to and from kotlinx.serialization formats as a structure of 24 optional
 * elements of string, list, boolean, integer, UserType, PostStatus, ActivityVerb and CommentType
 * types. The descriptor fixes each element's index, and serialize, deserialize and
 * childSerializers all address elements by those indices, so adding, removing or reordering an
 * element means changing all four together. serialize writes only values that differ from their
 * defaults unless the format asks for defaults. deserialize accepts either a sequential format
 * that delivers every element in order or a keyed one that may skip or reorder elements. It
 * records which indices it read in a bit mask and passes that mask with the decoded values to the
 * Comment constructor.
 */
package app.comment2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CommentSerializer : GeneratedSerializer<Comment> {
    /**
     * Declares 24 elements, matching the count argument, and passes this object so the descriptor
     * can take each element's descriptor from childSerializers. Every element is marked optional
     * (the true flag), so a keyed input may omit any of them without a missing-field error.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.lorvarix.core.domain.model.comment.CommentModel.Comment", this, 24).apply {
                // Element indices follow this call order, from contentId at 0 to plainDisplayText
                // at 23. The serialize checks, both decode paths, the bit masks and
                // childSerializers all use these numbers.
                addElement("contentId", true)
                addElement("episodeId", true)
                addElement("commentId", true)
                addElement("contentTitle", true)
                addElement("episodeDisplayName", true)
                addElement("contentAlias", true)
                addElement("episodeType", true)
                addElement("episodeAlias", true)
                addElement("userId", true)
                addElement("userType", true)
                addElement("rawText", true)
                addElement("stamps", true)
                addElement("nickName", true)
                addElement("isSpoiler", true)
                addElement("isLiked", true)
                addElement("displayType", true)
                addElement("createdAt", true)
                addElement("updatedAt", true)
                addElement("likeCount", true)
                addElement("replyCount", true)
                addElement("action", true)
                addElement("commentType", true)
                addElement("isBest", true)
                addElement("plainDisplayText", true)
            }

    /**
     * Opens one structure, then checks each of the 24 elements in index order, writing it only
     * when the format wants defaults or the value differs from its default, and finally closes the
     * structure. For example, with defaults off, a comment whose only non-default values are a
     * contentId and a likeCount of 2 produces just elements 0 and 18.
     */
    override fun serialize(encoder: Encoder, obj: Comment) {
        val output = encoder.beginStructure(descriptor)
        // Elements still at their default value are only written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.contentId != "") {
            output.encodeStringElement(descriptor, 0, obj.contentId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.episodeId != "") {
            output.encodeStringElement(descriptor, 1, obj.episodeId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.commentId != "") {
            // commentId, createdAt and updatedAt go through the nullable String serializer. A null
            // value differs from the empty string, so it passes the test and is written as null.
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), obj.commentId)
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.contentTitle != "") {
            output.encodeStringElement(descriptor, 3, obj.contentTitle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || obj.episodeDisplayName != "") {
            output.encodeStringElement(descriptor, 4, obj.episodeDisplayName)
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || obj.contentAlias != "") {
            output.encodeStringElement(descriptor, 5, obj.contentAlias)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || obj.episodeType != "") {
            output.encodeStringElement(descriptor, 6, obj.episodeType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || obj.episodeAlias != "") {
            output.encodeStringElement(descriptor, 7, obj.episodeAlias)
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || obj.userId != "") {
            output.encodeStringElement(descriptor, 8, obj.userId)
        }
        // Typed fields compare against fixed defaults: UserType.USER here, and later an empty
        // stamps list, PostStatus.NORMAL and CommentType.COMMENT. Any empty list equals the empty
        // default, so empty stamps are skipped.
        if (output.shouldEncodeElementDefault(descriptor, 9) || obj.userType != UserType.USER) {
            output.encodeSerializableElement(descriptor, 9, serializer<UserType>(), obj.userType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || obj.rawText != "") {
            output.encodeStringElement(descriptor, 10, obj.rawText)
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || obj.stamps != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 11, serializer<List<String>>(), obj.stamps)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || obj.nickName != "") {
            output.encodeStringElement(descriptor, 12, obj.nickName)
        }
        // Booleans default to false, so isSpoiler, isLiked and isBest are written only when true
        // unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 13) || obj.isSpoiler) {
            output.encodeBooleanElement(descriptor, 13, obj.isSpoiler)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || obj.isLiked) {
            output.encodeBooleanElement(descriptor, 14, obj.isLiked)
        }

        if (output.shouldEncodeElementDefault(descriptor, 15) || obj.displayType != PostStatus.NORMAL) {
            output.encodeSerializableElement(descriptor, 15, serializer<PostStatus>(), obj.displayType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || obj.createdAt != "") {
            output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), obj.createdAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || obj.updatedAt != "") {
            output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), obj.updatedAt)
        }

        // Counts default to zero. A likeCount of 3 is written as element 18, while a likeCount of
        // 0 is written only when defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 18) || obj.likeCount != 0) {
            output.encodeIntElement(descriptor, 18, obj.likeCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || obj.replyCount != 0) {
            output.encodeIntElement(descriptor, 19, obj.replyCount)
        }
        // action defaults to null, so it is written whenever it holds a value, through the
        // nullable ActivityVerb serializer.
        if (output.shouldEncodeElementDefault(descriptor, 20) || obj.action != null) {
            output.encodeNullableSerializableElement(descriptor, 20, serializer<ActivityVerb>(), obj.action)
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || obj.commentType != CommentType.COMMENT) {
            output.encodeSerializableElement(descriptor, 21, serializer<CommentType>(), obj.commentType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || obj.isBest) {
            output.encodeBooleanElement(descriptor, 22, obj.isBest)
        }

        if (output.shouldEncodeElementDefault(descriptor, 23) || obj.plainDisplayText != "") {
            output.encodeStringElement(descriptor, 23, obj.plainDisplayText)
        }
        output.endStructure(descriptor)
    }

    /**
     * Reads one structure into local variables, one per element, by one of two paths chosen by
     * decodeSequentially. The reading path also builds a bit mask of the elements seen. After
     * endStructure, every local and the mask go to the Comment constructor in index order.
     */
    override fun deserialize(decoder: Decoder): Comment {
        val input = decoder.beginStructure(descriptor)
        // Bit n is set when element n has been read, so bit 0 is contentId and bit 23 is
        // plainDisplayText. For example, input containing only contentId and likeCount ends with
        // seen = 1 or (1 shl 18) = 262145.
        var seen = 0

        // Reference-typed locals start as null, so an element missing from keyed input stays null
        // when it is handed to Comment.
        var contentId: String? = null
        var episodeId: String? = null
        var commentId: String? = null

        var contentTitle: String? = null
        var episodeDisplayName: String? = null

        var contentAlias: String? = null
        var episodeType: String? = null
        var episodeAlias: String? = null

        var userId: String? = null
        var userType: UserType? = null

        var rawText: String? = null
        var stamps: List<String>? = null
        var nickName: String? = null

        // Boolean and Int locals cannot hold null, so they start at false or 0, and only the seen
        // bits tell whether they were actually read.
        var isSpoiler: Boolean = false
        var isLiked: Boolean = false
        var displayType: PostStatus? = null

        var createdAt: String? = null
        var updatedAt: String? = null

        var likeCount: Int = 0
        var replyCount: Int = 0

        var action: ActivityVerb? = null

        var commentType: CommentType? = null
        var isBest: Boolean = false

        var plainDisplayText: String? = null

        // A sequential format promises every element in index order, so all 24 are read without
        // index lookups and the mask is then set to all 24 bits.
        if (input.decodeSequentially()) {
            contentId = input.decodeStringElement(descriptor, 0)
            episodeId = input.decodeStringElement(descriptor, 1)
            // Each nullable and serializable read on this path passes null as the previous value,
            // because every element is read exactly once here.
            commentId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            contentTitle = input.decodeStringElement(descriptor, 3)
            episodeDisplayName = input.decodeStringElement(descriptor, 4)
            contentAlias = input.decodeStringElement(descriptor, 5)
            episodeType = input.decodeStringElement(descriptor, 6)
            episodeAlias = input.decodeStringElement(descriptor, 7)
            userId = input.decodeStringElement(descriptor, 8)
            userType = input.decodeSerializableElement(descriptor, 9, serializer<UserType>(), null)
            rawText = input.decodeStringElement(descriptor, 10)
            stamps = input.decodeSerializableElement(descriptor, 11, serializer<List<String>>(), null)
            nickName = input.decodeStringElement(descriptor, 12)
            isSpoiler = input.decodeBooleanElement(descriptor, 13)
            isLiked = input.decodeBooleanElement(descriptor, 14)
            displayType = input.decodeSerializableElement(descriptor, 15, serializer<PostStatus>(), null)
            createdAt = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            updatedAt = input.decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
            likeCount = input.decodeIntElement(descriptor, 18)
            replyCount = input.decodeIntElement(descriptor, 19)
            action = input.decodeNullableSerializableElement(descriptor, 20, serializer<ActivityVerb>(), null)
            commentType = input.decodeSerializableElement(descriptor, 21, serializer<CommentType>(), null)
            isBest = input.decodeBooleanElement(descriptor, 22)
            plainDisplayText = input.decodeStringElement(descriptor, 23)
            // All 24 elements present
            seen = 0xFFFFFF
        } else {
            // Keyed formats report the next element's index until DECODE_DONE. Elements may arrive
            // in any order or be absent, and each branch stores the value and sets that element's
            // bit.
            loop@ while (true) {
                val idx = input.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        contentId = input.decodeStringElement(descriptor, 0)
                        seen = seen or 0b1
                    }
                    1 -> {
                        episodeId = input.decodeStringElement(descriptor, 1)
                        seen = seen or 0b10
                    }
                    2 -> {
                        // The value read so far is passed back as the previous value, so a
                        // repeated key reaches the element serializer with the earlier value. The
                        // same holds for the other serializable elements below.
                        commentId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), commentId)
                        seen = seen or 0b100
                    }
                    3 -> {
                        contentTitle = input.decodeStringElement(descriptor, 3)
                        seen = seen or 0b1000
                    }
                    4 -> {
                        episodeDisplayName = input.decodeStringElement(descriptor, 4)
                        seen = seen or 0b10000
                    }
                    5 -> {
                        contentAlias = input.decodeStringElement(descriptor, 5)
                        seen = seen or 0b100000
                    }
                    6 -> {
                        episodeType = input.decodeStringElement(descriptor, 6)
                        seen = seen or 0b1000000
                    }
                    7 -> {
                        episodeAlias = input.decodeStringElement(descriptor, 7)
                        seen = seen or 0b10000000
                    }
                    8 -> {
                        userId = input.decodeStringElement(descriptor, 8)
                        seen = seen or 0b100000000
                    }
                    9 -> {
                        userType = input.decodeSerializableElement(descriptor, 9, serializer<UserType>(), userType)
                        seen = seen or 0b1000000000
                    }
                    10 -> {
                        rawText = input.decodeStringElement(descriptor, 10)
                        seen = seen or 0b10000000000
                    }
                    11 -> {
                        stamps = input.decodeSerializableElement(descriptor, 11, serializer<List<String>>(), stamps)
                        seen = seen or 0b100000000000
                    }
                    12 -> {
                        nickName = input.decodeStringElement(descriptor, 12)
                        seen = seen or 0b1000000000000
                    }
                    13 -> {
                        isSpoiler = input.decodeBooleanElement(descriptor, 13)
                        seen = seen or 0b10000000000000
                    }
                    14 -> {
                        isLiked = input.decodeBooleanElement(descriptor, 14)
                        seen = seen or 0b100000000000000
                    }
                    15 -> {
                        displayType = input.decodeSerializableElement(descriptor, 15, serializer<PostStatus>(), displayType)
                        seen = seen or 0b1000000000000000
                    }
                    16 -> {
                        createdAt = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), createdAt)
                        seen = seen or 0b10000000000000000
                    }
                    17 -> {
                        updatedAt = input.decodeNullableSerializableElement(descriptor, 17, String.serializer(), updatedAt)
                        seen = seen or 0b100000000000000000
                    }
                    18 -> {
                        likeCount = input.decodeIntElement(descriptor, 18)
                        // Index 18 sets bit 1 shl 18, which is 262144, leaving likeCount's bit set
                        // even when the decoded count is 0.
                        seen = seen or 0b1000000000000000000
                    }
                    19 -> {
                        replyCount = input.decodeIntElement(descriptor, 19)
                        seen = seen or 0b10000000000000000000
                    }
                    20 -> {
                        action = input.decodeNullableSerializableElement(descriptor, 20, serializer<ActivityVerb>(), action)
                        seen = seen or 0b100000000000000000000
                    }
                    21 -> {
                        commentType = input.decodeSerializableElement(descriptor, 21, serializer<CommentType>(), commentType)
                        seen = seen or 0b1000000000000000000000
                    }
                    22 -> {
                        isBest = input.decodeBooleanElement(descriptor, 22)
                        seen = seen or 0b10000000000000000000000
                    }
                    // Index 23 sets the highest of the 24 bits. Any other index value besides
                    // DECODE_DONE falls through to the branch that throws UnknownFieldException.
                    23 -> {
                        plainDisplayText = input.decodeStringElement(descriptor, 23)
                        seen = seen or 0b100000000000000000000000
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        // The structure is closed only after both paths finish reading, which lets the decoder
        // finish consuming the structure.
        input.endStructure(descriptor)

        // The mask comes first, followed by the 24 locals in descriptor index order. Reordering
        // these arguments would put values into the wrong Comment properties.
        return Comment(
                seen,
                contentId, episodeId, commentId,
                contentTitle, episodeDisplayName,
                contentAlias, episodeType, episodeAlias,
                userId, userType,
                rawText, stamps, nickName,
                isSpoiler, isLiked, displayType,
                createdAt, updatedAt,
                likeCount, replyCount,
                action,
                commentType, isBest,
                plainDisplayText
        )
    }

    /**
     * Returns one serializer per element in descriptor index order. commentId, createdAt,
     * updatedAt and action are wrapped with nullable, matching the nullable reads and writes used
     * for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                String.serializer(),
                String.serializer(),
                String.serializer().nullable,
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                (serializer<UserType>() as KSerializer<*>),
                String.serializer(),
                (serializer<List<String>>() as KSerializer<*>),
                String.serializer(),

                Boolean.serializer(),
                Boolean.serializer(),
                (serializer<PostStatus>() as KSerializer<*>),

                String.serializer().nullable,
                String.serializer().nullable,

                Int.serializer(),
                Int.serializer(),

                (serializer<ActivityVerb>().nullable as KSerializer<*>),

                (serializer<CommentType>() as KSerializer<*>),
                Boolean.serializer(),

                String.serializer()
        )
    }
}
