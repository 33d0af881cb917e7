/*
 * Collects the comic tab view model's balance flow into a ComicTabStateCollector created with 1,
 * suspending until collection ends.
 */
package app.arcade.attendance

class StateCollector(private val owner: ComicTabFragment) {

    suspend operator fun invoke() { owner.viewModel.balance().collect(ComicTabStateCollector(owner, 1)) }

}
