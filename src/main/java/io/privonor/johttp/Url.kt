package io.privonor.johttp

import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * An immutable value object that builds and encapsulates a complete URL.
 * It holds all the components of a URL and can assemble them into a final string.
 *
 * @property base The base URL, or null if none was set.
 * @property path The path to be appended to the base URL.
 * @property queryParams A map of key-value pairs to be appended as query parameters.
 * @property charset The character set used for encoding query parameters.
 */
class Url private constructor(
    val base: String?,
    val path: String,
    val queryParams: Map<String, String?>,
    val charset: Charset,
) {

    /**
     * The internal logic for joining the base and path. It assumes the base is not null.
     */
    internal fun encodedBaseAndPath(effectiveBase: String): String {
        // Trailing slashes on the base are dropped and a non-blank path gains a leading one, so
        // base "a.com/" with path "v1" gives "a.com/v1". A blank path adds nothing.
        val cleanBase = effectiveBase.trimEnd('/')
        val cleanPath = path.let { if (it.isBlank()) "" else if (it.startsWith("/")) it else "/$it" }
        return "$cleanBase$cleanPath"
    }

    /**
     * Encodes and formats the query parameters into a string.
     */
    internal fun encodedQuery(): String {
        // No parameters means no bare "?".
        if (queryParams.isEmpty()) return ""
        // Pairs are form-encoded in insertion order. A null value becomes an empty one, as "k=".
        val queryString = queryParams.entries.joinToString("&") { (key, value) ->
            "${URLEncoder.encode(key, charset.name())}=${URLEncoder.encode(value.orEmpty(), charset.name())}"
        }
        return "?$queryString"
    }

    /**
     * Builds and returns the final, constructed URL string, including all components.
     * Returns an empty string if the base and path together are blank.
     */
    override fun toString(): String {
        return buildString {
            val effectiveBase = base ?: ""
            val baseAndPath = encodedBaseAndPath(effectiveBase.ifBlank { "" })
            // With a null or blank base and a blank path, the result is empty even if query
            // parameters exist.
            if (baseAndPath.isBlank()) return@buildString
            append(baseAndPath)
            append(encodedQuery())
        }
    }

    class Builder {
        private var base: String? = null
        private var path: String = ""
        /**
         * Setting a name again replaces its value but keeps its original position in the query.
         */
        private val queries = mutableMapOf<String, String?>()
        private var charset: Charset = StandardCharsets.UTF_8

        /** Sets the base URL for the request. */
        fun withBase(base: String?) = apply { this.base = base?.trimEnd('/') }

        /** Sets the path for the request. */
        fun withPath(path: String) = apply {
            // An empty argument becomes "/", so a path set here is never blank.
            this.path = if (path.startsWith("/")) path else "/$path"
        }

        /** Adds a query parameter. */
        fun withQuery(name: String, value: String?) = apply { queries[name] = value }

        /** Adds multiple query parameters. */
        fun withQueries(params: Map<String, String>) = apply { queries.putAll(params) }

        /** Sets the charset for encoding. */
        fun withCharset(cs: Charset) = apply { this.charset = cs }

        /**
         * Appends a path segment to the existing path, correctly handling slashes.
         */
        fun appendPath(extra: String) = apply {
            // An unset path counts as root: appendPath("users") on a fresh builder gives "/users",
            // and "/v1/" plus "/x" gives "/v1/x".
            val currentPath = path.ifBlank { "/" }.trimEnd('/')
            val newSegment = extra.removePrefix("/")
            path = "$currentPath/$newSegment"
        }

        /** Constructs the immutable [Url] object. */
        fun build(): Url {
            // The map is copied, so later builder calls don't change a built Url.
            return Url(base, path, queries.toMap(), charset)
        }
    }

    companion object {
        /** Creates a new [Builder] for constructing a [Url] instance. */
        fun builder(): Builder = Builder()
    }
}
