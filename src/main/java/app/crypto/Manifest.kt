/*
 * Image source carrying manifest JSON text, forwarded unchanged by ImageDecryptFlow.
 */
package app.crypto

data class Manifest(val json: String) : ImageSource
