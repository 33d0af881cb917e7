/*
 * Describes HTTP requests as immutable values and provides the builder DSL that creates them. A
 * companion factory makes a builder for the URL, runs the caller's lambda on it, then calls build,
 * which snapshots the header map with toMap so later builder changes don't reach the request. GET
 * and DELETE carry no body, while POST and PUT extend WithBody and take their Body from a nested
 * BodyBuilder that defaults to Empty. String URLs pass through stringToUrl and then go to the Url
 * overloads.
 */
package io.privonor.johttp

import io.privonor.utils.Time
import java.nio.charset.Charset

/**
 * Sealed, so a when over a Request covering Get, Delete, Post and Put is exhaustive.
 */
sealed class Request {
    abstract val url: Url
    abstract val method: Method
    abstract val headers: Map<String, String>
    /**
     * Null when the builder's timeout was never assigned.
     */
    abstract val connectTimeout: Time?
    abstract val readTimeout: Time?
    abstract val charset: Charset

    sealed interface Body {
        /**
         * The Class travels with the value because B is erased at runtime; the reified json
         * overload fills it from B::class.java.
         */
        data class Json<B : Any>(val value: B, val type: Class<B>) : Body
        class Bytes(val bytes: ByteArray, val contentType: String? = null) : Body
        /**
         * Default body of every BodyBuilder, so a Post or Put built without a body call carries
         * Empty.
         */
        data object Empty : Body
    }

    enum class Method { GET, POST, PUT, DELETE }

    data class Get internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset
    ) : Request() {
        /**
         * Declared in the body rather than the constructor, so it is left out of the generated
         * equals, hashCode, copy and componentN.
         */
        override val method: Method = Method.GET
    }

    data class Delete internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset
    ) : Request() {
        override val method: Method = Method.DELETE
    }

    /**
     * Lets callers read the body of a Post or Put through one type.
     */
    sealed class WithBody : Request() { abstract val body: Body }

    data class Post internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body
    ) : WithBody() {
        override val method: Method = Method.POST
    }

    data class Put internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body
    ) : WithBody() {
        override val method: Method = Method.PUT
    }

    /**
     * The constructor is internal, so code outside the module gets a builder only through the
     * companion factories.
     */
    class GetBuilder internal constructor(private val url: Url) {
        private val headers = mutableMapOf<String, String>()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        /**
         * A repeated name overwrites the earlier value, and keys are case-sensitive, so "Accept"
         * and "accept" are kept as two entries.
         */
        fun header(name: String, value: String) = apply { headers[name] = value }
        /**
         * Entries in map replace existing headers with the same key.
         */
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }

        fun build() = Get(url, headers.toMap(), connectTimeout, readTimeout, charset)
    }

    class DeleteBuilder internal constructor(private val url: Url) {
        private val headers = mutableMapOf<String, String>()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply { headers[name] = value }
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }

        fun build() = Delete(url, headers.toMap(), connectTimeout, readTimeout, charset)
    }

    class BodyBuilder internal constructor() {
        /**
         * Only the last call counts; json followed by bytes leaves a Bytes body.
         */
        private var body: Body = Body.Empty
        inline fun <reified B : Any> json(value: B) = json(value, B::class.java)
        fun <B : Any> json(value: B, type: Class<B>): BodyBuilder { body = Body.Json(value, type); return this }
        fun bytes(bytes: ByteArray, contentType: String? = null): BodyBuilder { body = Body.Bytes(bytes, contentType); return this }
        fun empty(): BodyBuilder { body = Body.Empty; return this }
        internal fun build(): Body = body
    }

    class PostBuilder internal constructor(private val url: Url) {
        private val headers = mutableMapOf<String, String>()
        private val bodyBuilder = BodyBuilder()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply { headers[name] = value }
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }
        /**
         * Each call runs on the same BodyBuilder, so a second body block replaces the first one's
         * body unless it sets nothing.
         */
        fun body(block: BodyBuilder.() -> Unit) = apply { bodyBuilder.block() }

        fun build() = Post(url, headers.toMap(), connectTimeout, readTimeout, charset, bodyBuilder.build())
    }

    class PutBuilder internal constructor(private val url: Url) {
        private val headers = mutableMapOf<String, String>()
        private val bodyBuilder = BodyBuilder()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply { headers[name] = value }
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }
        fun body(block: BodyBuilder.() -> Unit) = apply { bodyBuilder.block() }

        fun build() = Put(url, headers.toMap(), connectTimeout, readTimeout, charset, bodyBuilder.build())
    }

    companion object {
        fun get(url: String, block: GetBuilder.() -> Unit = {}): Get =
            get(stringToUrl(url), block)

        fun delete(url: String, block: DeleteBuilder.() -> Unit = {}): Delete =
            delete(stringToUrl(url),block)

        fun post(url: String, block: PostBuilder.() -> Unit = {}): Post =
            post(stringToUrl(url), block)

        fun put(url: String, block: PutBuilder.() -> Unit = {}): Put =
            put(stringToUrl(url), block)

        /**
         * block is noinline because it is captured inside the lambda handed to the non-inline
         * post.
         */
        inline fun <reified B: Any> postJson(url: String, body: B, noinline block: PostBuilder.() -> Unit = {}) =
            postJson(stringToUrl(url), body, block)

        inline fun <reified B: Any> putJson(url: String, body: B, noinline block: PutBuilder.() -> Unit = {}) =
            putJson(stringToUrl(url), body, block)


        fun get(url: Url, block: GetBuilder.() -> Unit = {}): Get =
            GetBuilder(url).apply(block).build()

        fun delete(url: Url, block: DeleteBuilder.() -> Unit = {}): Delete =
            DeleteBuilder(url).apply(block).build()

        fun post(url: Url, block: PostBuilder.() -> Unit = {}): Post =
            PostBuilder(url).apply(block).build()

        fun put(url: Url, block: PutBuilder.() -> Unit = {}): Put =
            PutBuilder(url).apply(block).build()

        /**
         * The JSON body is set before block runs, so a body { bytes(data) } inside block replaces
         * it; headers and timeouts set in block are added alongside it.
         */
        inline fun <reified B: Any> postJson(url: Url, body: B, noinline block: PostBuilder.() -> Unit = {}): Post =
            post(url) {
                this.body { json(body) }
                block()
            }

        inline fun <reified B: Any> putJson(url: Url, body: B, noinline block: PutBuilder.() -> Unit = {}): Put =
            put(url) {
                this.body { json(body) }
                block()
            }

        // Absolute http(s) URLs become the base, anything else is taken as a path.
        fun stringToUrl(s: String): Url = when {
            s.startsWith("http://") || s.startsWith("https://") -> Url.Builder().apply { withBase(s) }.build()
            else -> Url.Builder().apply { withPath(s) }.build()
        }

    }
}
