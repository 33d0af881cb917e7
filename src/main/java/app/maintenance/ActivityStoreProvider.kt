package app.maintenance

/**
 * The caller casts the result to ViewModelStore or CreationExtras, so kind must match the cast it
 * is used with.
 */
class ActivityStoreProvider(
    private val fragment: MaintenanceDialogFragment,
    private val kind: Int
) : () -> Any {
    // Kind 0 supplies the activity's view model store, any other kind its creation extras
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
