package app.comic.fetch

/**
 * How the episode list's next fetch loads. NONE uses no cached result: the screen sets it on the
 * first resume after sending the user to sign in, so the list loads again for the signed-in user.
 */
enum class FetchPolicy {
    NONE
}
