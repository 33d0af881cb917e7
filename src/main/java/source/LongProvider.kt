package source

/**
 * Supplies a long value that may be missing; ComicsHolder turns it into the key of a decrypt
 * request.
 */
interface LongProvider {
    suspend fun provide(): Long?
}
