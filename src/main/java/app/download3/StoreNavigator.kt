/*
 * Picks the event to emit for a store alias from the view model's store setting: AgreementInfo or
 * OpenStore, both carrying the alias, sent on the shared event flow.
 */
package app.download3

import com.lorvarix.library.data.core.store.Store

class StoreNavigator(private val viewModel: UpdateViewModel, private val alias: String) {
    suspend fun navigate() {
        val store = viewModel.store
        val flow = viewModel._eventFlow
        // Only LorvarixDistribution receives AgreementInfo; every other store receives OpenStore.
        if (store == Store.LorvarixDistribution) {
            flow.emit(AgreementInfo(alias))
        } else {
            flow.emit(OpenStore(alias))
        }
    }
}
