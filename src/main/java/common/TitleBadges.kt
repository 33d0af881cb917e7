package common

import com.lorvarix.comics.R

/*
 * The badges shown before a comic's title, read from its badges string (case does not matter).
 * Each gives its label and the drawable its HighlightSpan draws, or ("", -1) when the badge is
 * absent; callers skip empty labels and prepend the rest in leading, middle, trailing order.
 */

/** At most one of u, x and n, in that priority. */
fun leadingBadge(badges: String): Pair<String, Int> {
    val text = badges.lowercase()
    return when {
        text.contains("u") -> Pair(" u ", R.drawable.star_u)
        text.contains("x") -> Pair(" x ", R.drawable.star_x)
        text.contains("n") -> Pair(" n ", R.drawable.star_n)
        else -> Pair("", -1)
    }
}

fun middleBadge(badges: String): Pair<String, Int> =
    if (badges.lowercase().contains("e")) Pair(" e ", R.drawable.star_e) else Pair("", -1)

fun trailingBadge(badges: String): Pair<String, Int> =
    if (badges.lowercase().contains("i")) Pair(" i ", R.drawable.star_i) else Pair("", -1)
