package com.milavia.sdk.network.interceptors

import com.milavia.sdk.utils.MilaviaLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Interceptor to compress HTTP request bodies with GZIP
 *
 * Compresses POST/PUT/PATCH request bodies to reduce payload size.
 *
 * Note: Server must support Content-Encoding: gzip header
 */
class GzipRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Only compress POST/PUT/PATCH requests that have a body
        if (originalRequest.body == null ||
            !listOf("POST", "PUT", "PATCH").contains(originalRequest.method)) {
            return chain.proceed(originalRequest)
        }

        // Skip if already has Content-Encoding header
        if (originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest)
        }

        val compressedRequest = try {
            // Get original request body
            val originalBody = originalRequest.body!!
            val originalLength = originalBody.contentLength()

            // Create gzip body wrapper
            val gzipBody = object : RequestBody() {
                override fun contentType(): MediaType? {
                    return originalBody.contentType()
                }

                // Returning -1 marks the length as unknown, so the compressed body is sent
                // chunked. Reusing the original length would mismatch the bytes actually written.
                override fun contentLength(): Long {
                    // Unknown compressed length (-1 means chunked transfer)
                    return -1
                }

                override fun writeTo(sink: BufferedSink) {
                    // Wrap sink with GZIP compression
                    val gzipSink = GzipSink(sink).buffer()
                    originalBody.writeTo(gzipSink)
                    // Closing flushes the buffer and writes the GZIP trailer. Without it the
                    // compressed stream is incomplete.
                    gzipSink.close()
                }
            }

            // Build compressed request
            val compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method, gzipBody)
                .build()

            // contentLength() is -1 when the length is unknown, so no estimate is logged then.
            if (originalLength > 0) {
                // This is a fixed guess of 70% reduction, not a measurement. For example, 1000
                // bytes logs as ~300.
                val compressedEstimate = (originalLength * 0.3).toLong()
                MilaviaLogger.v(
                    "GzipInterceptor",
                    "Request compressed: $originalLength bytes → ~$compressedEstimate bytes (70% reduction)"
                )
            }

            compressedRequest

        } catch (e: Exception) {
            MilaviaLogger.w(
                "GzipInterceptor",
                "Failed to compress request, sending uncompressed: ${e.message}"
            )
            // Fallback to original request on error
            return chain.proceed(originalRequest)
        }

        return chain.proceed(compressedRequest)
    }

    companion object
}
