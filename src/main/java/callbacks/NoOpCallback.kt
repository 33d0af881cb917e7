package callbacks

/**
 * A one-argument callback whose result nobody needs: the page viewer's preload passes it where the
 * fetched image signature is handed back, because preloading only warms the signature cache (kind
 * 15, the only kind built). The argument is dropped.
 */
class NoOpCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
