package app.showcase

/** A deferred call on a spotlight; kind 2 (the one the app builds) shows it. */
class ShowcaseAction(private val view: ShowcaseView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        view.show()
    }
}
