package com.lorvarix.library.data.remote.comic

import com.lorvarix.library.data.core.artist.Artist

/**
 * Splits artists by role and hands every group to callback. Empty groups are passed as null, but
 * the list of all names must be non-empty.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> List<Artist>?.parse(callback: (List<Pair<Artist.Role, List<Artist>>>?, List<Artist>?, List<Artist>?, List<String>, List<String>?, List<String>?) -> T): T {

    // Known roles.
    val roles = Artist
        .Role
        .entries
        .filterNot { (it == Artist.Role.Publisher) || (it == Artist.Role.Label) }

    // Group of artists per role.
    val artistsPerRole = roles.map { Pair(it, mutableListOf<Artist>()) }

    // Artists.
    val publishers = mutableListOf<Artist>()
    val labels = mutableListOf<Artist>()

    // All artist names.
    val names = mutableListOf<String>()

    // Artist names filtered by role.
    val artistNames = mutableListOf<String>()
    val publisherAndLabelNames = mutableListOf<String>()

    this?.forEach {

        // All names.
        names.add(it.name)

        when (val role = it.role) {

            // No role: only counted in all names.
            null -> Unit

            // Publishers.
            Artist.Role.Publisher -> {

                // Artist publishers.
                publishers.add(it)

                // Artist names (publishers and labels).
                publisherAndLabelNames.add(it.name)
            }

            // Labels.
            Artist.Role.Label -> {

                // Artist labels.
                labels.add(it)

                // Artist names (publishers and labels).
                publisherAndLabelNames.add(it.name)
            }

            else -> {

                // List of artists per role.
                artistsPerRole.find { artists -> artists.first == role }?.second?.add(it)

                // Artist names (non-publisher, non-label roles only).
                artistNames.add(it.name)
            }
        }
    }

    // Roles without artists are dropped, and the result is null when no role has any.
    val artists = artistsPerRole
        .filter { it.second.isNotEmpty() }
        .takeIf { it.isNotEmpty() }

    // Throws IllegalStateException when the receiver is null or empty.
    return checkNotNull(names.takeIf(List<String>::isNotEmpty)) { "Artist name could not be null." }.let { allNames ->

        callback(
            artists,
            publishers.takeIf(List<Artist>::isNotEmpty),
            labels.takeIf(List<Artist>::isNotEmpty),
            allNames,
            artistNames.takeIf(List<String>::isNotEmpty),
            publisherAndLabelNames.takeIf(List<String>::isNotEmpty)
        )
    }
}

/**
 * A null receiver yields an empty string. For adult content "n" becomes "na", while "A" stays
 * unchanged because the check ignores case.
 */
fun String?.parseBadges(isAdult: Boolean? = null): String =
    (isAdult == true).let { adult ->

        val containsBadge = this?.contains("a", ignoreCase = true) == true

        // Appends the "a" badge for adult content that does not have it yet.
        when (adult && this != null && !containsBadge) {

            // this is non-null here because the condition requires it.
            true -> this?.plus("a")
            false -> this
        }
    } ?: ""
