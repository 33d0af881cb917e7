/*
 * Pairs a list of genre strings with one boolean preference flag.
 */
package com.lorvarix.library.data.core.user.genre

data class UserGenres(val genres: List<String>, val preference: Boolean)
