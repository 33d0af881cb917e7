/*
 * Picks by kind what to return: 0 gives the activity's ViewModel store, 1 its creation extras, and
 * any other value the sheet.
 */
package app.reader.settings

class FragmentStoreLambda(
    private val fragment: ViewerSettingsSheet,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
}
