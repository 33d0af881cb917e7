/*
 * Logging facade whose behaviour is fixed by kind. Kind 0 fans each call out to every logger in
 * the ListenerRegistry snapshot. Any other kind builds the message and writes it to Android's Log
 * at the matching priority: 3 debug, 4 info, 5 warn, 6 error. The tag is read per thread from
 * currentTag and cleared on each log call, so a tag set beforehand applies to one call only.
 */
package app.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class Logger2(val kind: Int) {
    /**
     * Per-thread tag value that log consumes and removes, so it never carries over to a second
     * call on the same thread.
     */
    val currentTag = ThreadLocal<String>()

    fun debug(str: String?, vararg args: Any?) {
        when (kind) {
            0 -> {
                val listeners = ListenerRegistry.snapshot
                for (logger in listeners) {
                    logger.debug(str, *args)
                }
            }
            else -> {
                log(3, null, str, *args)
            }
        }
    }

    fun error(str: String?, vararg args: Any?) {
        when (kind) {
            0 -> {
                val listeners = ListenerRegistry.snapshot
                for (logger in listeners) {
                    logger.error(str, *args)
                }
            }
            else -> {
                log(6, null, str, *args)
            }
        }
    }

    fun error(th: Throwable?, str: String?, vararg args: Any?) {
        when (kind) {
            0 -> {
                val listeners = ListenerRegistry.snapshot
                for (logger in listeners) {
                    logger.error(th, str, *args)
                }
            }
            else -> {
                log(6, th, str, *args)
            }
        }
    }

    fun info(str: String?, vararg args: Any?) {
        when (kind) {
            0 -> {
                val listeners = ListenerRegistry.snapshot
                for (logger in listeners) {
                    logger.info(str, *args)
                }
            }
            else -> {
                log(4, null, str, *args)
            }
        }
    }

    /**
     * Output is the formatted message, then a newline and the stack trace when th is given; with a
     * null or empty message it is only the stack trace; with neither, nothing is written.
     */
    fun log(priority: Int, th: Throwable?, str: String?, vararg args: Any?) {
        val localTag = currentTag
        val tag = localTag.get()
        // The tag is cleared before the early return as well, so even a call that logs nothing
        // uses up the tag.
        if (localTag.get() != null) {
            localTag.remove()
        }

        val output: String
        if (str.isNullOrEmpty()) {
            if (th == null) {
                return
            }
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            th.printStackTrace(pw)
            pw.flush()
            output = sw.toString()
        } else {
            // Formatting only happens when arguments exist, so ("%d items", 3) becomes "3 items"
            // while a lone "100%" passes through unformatted; a bad pattern with arguments throws
            // from String.format.
            val formatted = if (args.isNotEmpty()) {
                String.format(str, *args)
            } else {
                str
            }
            output = if (th != null) {
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                th.printStackTrace(pw)
                pw.flush()
                "$formatted\n${sw.toString()}"
            } else {
                formatted
            }
        }

        when (kind) {
            // Kind 0 routes its public methods to listeners, so a direct log call on it ends here
            // with an AssertionError after the message is built.
            0 -> throw AssertionError()
            else -> Log.println(priority, tag, output)
        }
    }

    fun warn(str: String?, vararg args: Any?) {
        when (kind) {
            0 -> {
                val listeners = ListenerRegistry.snapshot
                for (logger in listeners) {
                    logger.warn(str, *args)
                }
            }
            else -> {
                log(5, null, str, *args)
            }
        }
    }

    fun warn(th: Throwable?, str: String?, vararg args: Any?) {
        when (kind) {
            0 -> {
                val listeners = ListenerRegistry.snapshot
                for (logger in listeners) {
                    logger.warn(th, str, *args)
                }
            }
            else -> {
                log(5, th, str, *args)
            }
        }
    }
}
