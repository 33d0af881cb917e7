/*
 * Pairs a comic id with its subscription flag; equality and hashing use both fields, so two
 * instances with the same id and flag are equal and hash alike.
 */
package app.calendar

/**
 * 연재 작품 구독 정보
 */
class ComicSubscription(
    val comicId: String,
    val subscription: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicSubscription) return false

        if (comicId != other.comicId) return false
        if (subscription != other.subscription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = comicId.hashCode()
        // For a fixed id, true and false give different hashes because their Boolean hashes
        // differ.
        result = 31 * result + subscription.hashCode()
        return result
    }

    override fun toString(): String {
        return "Subscription(comicId=$comicId, subscription=$subscription)"
    }
}
