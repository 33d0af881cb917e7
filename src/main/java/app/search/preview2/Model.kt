/*
 * Holds the genre label and adult flag for a tag row's binding.
 */
package app.search.preview2

data class Model(val genre: String, val adult: Boolean)
