/*
 * Emits ProductsLorvarixItem on the view model's event flow as the dismiss event.
 */
package app.download3

class DismissEventEmitter(private val viewModel: UpdateViewModel) {
    suspend fun emit() {
        val flow = viewModel._eventFlow
        flow.emit(ProductsLorvarixItem)
    }
}
