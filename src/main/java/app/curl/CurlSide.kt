package app.curl

/**
 * Which page a curl turns: the left or the right page of a spread, or the full (single) page.
 */
enum class CurlSide {
    Left,
    Right,
    Full,
}
