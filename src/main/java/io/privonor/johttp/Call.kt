package io.privonor.johttp

import android.util.Log
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * One request sent through a [JoHttp] client and read as a [T]. Callbacks are registered first,
 * then [enqueue] runs the request on the client's IO threads: the request steps, the exchange over
 * HttpURLConnection, the response steps, then the body is parsed with the client's Moshi (or kept
 * as text when T is String). The success or failure callback runs on the main thread, once;
 * failures that the retry policy accepts are tried again after its backoff.
 */
class Call<T : Any>(
    private val client: JoHttp,
    private val request: Request,
    private val type: Class<T>,
) {
    /** Null while the call runs; then the [Response] or the [HttpError] it ended with. */
    internal val state = AtomicReference<Any?>(null)

    @Volatile
    private var successCallback: ((Response<T>) -> Unit)? = null

    @Volatile
    private var failureCallback: ((HttpError) -> Unit)? = null

    private var retryPolicy: RetryPolicy = RetryPolicy.None

    fun onSuccess(callback: (Response<T>) -> Unit): Call<T> {
        successCallback = callback
        return this
    }

    fun onFailure(callback: (HttpError) -> Unit): Call<T> {
        failureCallback = callback
        return this
    }

    fun withRetry(policy: RetryPolicy): Call<T> {
        retryPolicy = policy
        return this
    }

    fun enqueue() {
        state.set(null)
        val onResponse = successCallback
        val onError = failureCallback
        try {
            client.executor.io { execute(1, onResponse, onError) }
        } catch (e: RejectedExecutionException) {
            client.executor.ui(RejectedExecutionDelivery(onError, e, this))
        }
    }

    /** Drops the callbacks once one was delivered, so the call holds on to none of them. */
    internal fun clear() {
        successCallback = null
        failureCallback = null
    }

    /** Runs attempt [attempt] on the calling (IO) thread and delivers or schedules a retry. */
    internal fun execute(attempt: Int, onResponse: ((Response<T>) -> Unit)?, onError: ((HttpError) -> Unit)?) {
        val response = try {
            exchange()
        } catch (e: Exception) {
            val error = toHttpError(e)
            if (attempt < retryPolicy.maxAttempts && retryPolicy.shouldRetry(attempt, error)) {
                try {
                    client.executor.io(retryPolicy.backoff(attempt), RetryAttempt(this, attempt, onResponse, onError))
                    return
                } catch (rejected: RejectedExecutionException) {
                    state.set(HttpError.Unknown(rejected))
                    client.executor.ui(RejectedExecutionDelivery(onError, rejected, this))
                    return
                }
            }
            state.set(error)
            client.executor.ui(ErrorDelivery(onError, error, this))
            return
        }
        state.set(response)
        client.executor.ui(ResponseDelivery(onResponse, response, this))
    }

    private fun exchange(): Response<T> {
        var current = request
        for (step in client.requestSteps) {
            current = when (step) {
                is SyncRequestInterceptor -> step.interceptor.intercept(current)
                is AsyncRequestInterceptor -> runAsync(step, current)
            }
        }
        var raw = send(current)
        for (step in client.responseSteps) {
            raw = when (step) {
                is SyncResponseInterceptor -> step.interceptor.intercept(raw)
                is AsyncResponseInterceptor -> runAsync(step, raw)
            }
        }
        if (raw.code !in 200..299) {
            throw HttpError.Http(raw.code, raw.rawBody)
        }
        return Response(raw.code, raw.headers, parse(raw.rawBody))
    }

    private fun runAsync(step: AsyncRequestInterceptor, current: Request): Request {
        val done = AtomicBoolean(false)
        val result = AtomicReference<Request?>(null)
        val error = AtomicReference<Exception?>(null)
        val latch = CountDownLatch(1)
        val timeout = RequestTimeoutTask(done, error, step, latch)
        val onResult = RequestCallback(done, result, client, timeout, latch)
        val onError = RequestErrorCallback(done, error, client, timeout, latch)
        client.executor.cpu(step.timeout, timeout)
        val builder = Builder(current)
        try {
            step.interceptor(builder) { onResult(builder.build()) }
        } catch (e: Exception) {
            onError(e)
        }
        latch.await()
        error.get()?.let { throw it }
        return result.get() ?: current
    }

    private fun runAsync(step: AsyncResponseInterceptor, current: RawResponse): RawResponse {
        val done = AtomicBoolean(false)
        val result = AtomicReference<RawResponse?>(null)
        val error = AtomicReference<Exception?>(null)
        val latch = CountDownLatch(1)
        val timeout = ResponseTimeoutTask(done, error, step, latch)
        val onResult = ResponseCallback(done, result, client, timeout, latch)
        val onError = ResponseErrorCallback(done, error, client, timeout, latch)
        client.executor.cpu(step.timeout, timeout)
        try {
            step.interceptor(
                ResponseTransformerScope(current),
                java.util.function.Function { changed -> onResult(changed); changed },
                onError,
            )
        } catch (e: Exception) {
            onError(e)
        }
        latch.await()
        error.get()?.let { throw it }
        return result.get() ?: current
    }

    private fun send(current: Request): RawResponse {
        val url = client.baseUrl?.resolve(current.url) ?: current.url.toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = current.method.name
            connection.connectTimeout = (current.connectTimeout ?: client.defaultTimeout).toMillis().toInt()
            connection.readTimeout = (current.readTimeout ?: client.defaultTimeout).toMillis().toInt()
            for ((name, value) in current.headers) {
                connection.setRequestProperty(name, value)
            }
            val body: ByteArray? = when (current) {
                is Request.WithBody -> when (val b = current.body) {
                    is Request.Body.Json<*> -> {
                        if (current.headers.keys.none { it.equals("Content-Type", true) }) {
                            connection.setRequestProperty("Content-Type", "application/json; charset=${current.charset.name()}")
                        }
                        toJson(b).toByteArray(current.charset)
                    }
                    is Request.Body.Bytes -> {
                        if (b.contentType != null && current.headers.keys.none { it.equals("Content-Type", true) }) {
                            connection.setRequestProperty("Content-Type", b.contentType)
                        }
                        b.bytes
                    }
                    Request.Body.Empty -> ByteArray(0)
                }
                else -> null
            }
            if (client.curlLoggingEnabled) {
                Log.d(TAG, curl(current, url, body))
            }
            if (body != null) {
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(body.size)
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            val headers = connection.headerFields
                .filterKeys { it != null }
                .mapValues { it.value.toList() }
            val stream: InputStream? = if (code >= 400) connection.errorStream else connection.inputStream
            val text = stream?.use { String(it.readBytes(), current.charset) } ?: ""
            return RawResponse(code, headers, text)
        } finally {
            connection.disconnect()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : Any> toJson(body: Request.Body.Json<B>): String =
        client.moshi.adapter(body.type).toJson(body.value)

    @Suppress("UNCHECKED_CAST")
    private fun parse(text: String): T {
        if (type == String::class.java) {
            return text as T
        }
        try {
            return client.moshi.adapter(type).fromJson(text)
                ?: throw HttpError.Parse(JsonDataException("Null body for ${type.name}"))
        } catch (e: JsonDataException) {
            throw HttpError.Parse(e)
        } catch (e: IOException) {
            throw HttpError.Parse(e)
        }
    }

    private fun toHttpError(e: Exception): HttpError = when (e) {
        is HttpError -> e
        is SocketTimeoutException -> HttpError.Timeout(e)
        is InterruptedException -> HttpError.Cancelled(e)
        is IOException -> HttpError.Network(e)
        else -> HttpError.Unknown(e)
    }

    private fun curl(current: Request, url: String, body: ByteArray?): String = buildString {
        append("curl -X ").append(current.method.name)
        for ((name, value) in current.headers) {
            append(" -H '").append(name).append(": ").append(value).append("'")
        }
        if (body != null && body.isNotEmpty()) {
            append(" --data '").append(String(body, current.charset)).append("'")
        }
        append(" '").append(url).append("'")
    }

    private companion object {
        const val TAG = "JoHttp"
    }
}
