package app.download3

/**
 * What the update dialog shows: nothing yet (Idle), no update (Empty), the update's message and
 * link (Content), the check running (Loading) or its failure (Error).
 */
enum class LoadState {
    Idle,
    Empty,
    Content,
    Loading,
    Error,
}
