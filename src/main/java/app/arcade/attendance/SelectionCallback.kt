/*
 * Passes a genre selection to the owner's view model. Kind 0 wraps a single position in a list;
 * other kinds pass the list of indices unchanged.
 */
package app.arcade.attendance

class SelectionCallback(
    private val owner: PurchaseFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val position = value as Int
                owner.viewModel.setGenres(listOf(position))
            }
            else -> {
                // GenreAdapter's onClick sends List<Int> indices here.
                val selected = value as List<*>
                owner.viewModel.setGenres(selected)
            }
        }
    }
}
