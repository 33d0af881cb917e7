package app.browse

// Kind 17 of OwnerSupplierLambda, built only by app/comic/view/LanguageFragment, a dialog of another
// version that nothing opens: moved here unchanged; left out of the build.
internal class OwnerSupplierLambdaOtherVersion(
    private val source: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = source
        return when (kind) {
            17 -> i as app.comic.view.LanguageFragment
            else -> throw IllegalArgumentException()
        }
    }
}
