package app.ads.error

/**
 * An ad server answered a log or tracking request with a status outside 200..399; the message
 * carries the status.
 */
class AdResponseException(message: String) : Exception(message)
