/*
 * ImageResult variant that carries a manifest as raw JSON text.
 */
package app.zip.decrypt

data class Manifest(val json: String) : ImageResult
