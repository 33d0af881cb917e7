package errors

/**
 * Raised when a lookup finds nothing; the nullable use cases turn it into a null result.
 */
class NoResultException : RuntimeException()
