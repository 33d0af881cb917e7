package app.arcade.attendance

class ErrorStateCollector2(private val owner: ComicTabFragment) {

    /**
     * Every errorState value, including null, updates the error container's visibility.
     */
    suspend operator fun invoke() = owner.viewModel.errorState().collect(ErrorVisibilityCollector(owner))

}
