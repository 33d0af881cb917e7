package holders

/**
 * A list of int values, set after construction.
 */
class IntListHolder {
    var values: List<Int> = emptyList()
}
