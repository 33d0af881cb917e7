package app.events2

/**
 * Where a creative's session reports a failure: ImageCreativeView passes a lambda to its error
 * reporter, ImageAdView a ClickHandler over its click handler's error path.
 */
fun interface AdLifecycleListener {
    suspend fun onError(exception: Exception)
}
