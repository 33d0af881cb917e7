package app.logging

/** Where the app's loggers are looked up; both names hand out the one [Sentinel]. */
object ListenerRegistry {

    @JvmStatic
    val sentinel: Sentinel
        get() = Sentinel

    @JvmStatic
    val instance: Sentinel
        get() = Sentinel
}
