/*
 * Pairs a pg string with an integer weight as an immutable data value.
 */
package app.model.pg

data class PgWeight(val pg: String, val weight: Int)
