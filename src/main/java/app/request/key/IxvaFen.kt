/*
 * Screen key with a fixed first string; artist appears only in the second string and as artistId.
 */
package app.request.key

data class IxvaFen(
    val artist: String,
) : Screen(
    "artist_comics",
    "작가페이지>${artist}",
    "artistId=$artist"
)
