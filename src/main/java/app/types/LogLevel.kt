package app.types

/** The severity an ad SDK error report carries; label() is the text sent. */
enum class LogLevel {
    INFO,
    ERROR;

    fun label(): String = name
}
