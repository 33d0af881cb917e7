/*
 * Collects the comic tab view model's error events into a ComicTabStateCollector created with 0.
 */
package app.arcade.attendance

class ShareStateCollector(private val owner: ComicTabFragment) {

    suspend operator fun invoke() { owner.viewModel.errorEvents().collect(ComicTabStateCollector(owner, 0)) }

}
