/*
 * A Throwable whose message is handed straight to the base class.
 */
package app.error2

class CodeException(code: String, message: String?) : Throwable(message)
