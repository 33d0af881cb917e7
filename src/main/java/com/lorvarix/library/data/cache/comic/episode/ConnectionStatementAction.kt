/*
 * Wraps one SQL write as a function of a SQLiteConnection, so code that runs work on a connection
 * can take it as a plain callback. When invoked, it prepares the statement, binds text values,
 * steps it once and closes it. Every value of kind, including any outside 0 to 2, goes through the
 * same steps.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.sqlite.SQLiteConnection

/**
 * Prepares [sql] on the connection, binds [key] to the first two parameters and [keys] to the
 * following ones, then runs the statement.
 */
class ConnectionStatementAction(
    val kind: Int,
    val sql: String,
    val key: String,
    val keys: List<String>,
) : (SQLiteConnection) -> Unit {

    /**
     * The statement must have at least 2 + keys.size parameters. For example, with three keys,
     * positions 1 and 2 get key and positions 3 to 5 get the list entries in order.
     */
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                connection.prepare(sql).let {
                    try {
                        it.bindText(1, key)
                        it.bindText(2, key)
                        // Parameter positions are 1-based, so list entries start at 3, right after
                        // the two key slots; an empty list binds nothing more.
                        var i = 3
                        for (index in keys) {
                            it.bindText(i++, index)
                        }
                        // A single step runs the statement; any rows it could return are never
                        // read.
                        it.step()
                    } finally {
                        // Closing in finally releases the prepared statement even when a bind or
                        // step throws, and that exception still reaches the caller.
                        it.close()
                    }
                }
            }
            1 -> {
                connection.prepare(sql).let {
                    try {
                        it.bindText(1, key)
                        it.bindText(2, key)
                        var i = 3
                        for (index in keys) {
                            it.bindText(i++, index)
                        }
                        it.step()
                    } finally {
                        it.close()
                    }
                }
            }
            2 -> {
                connection.prepare(sql).let {
                    try {
                        it.bindText(1, key)
                        it.bindText(2, key)
                        var i = 3
                        for (index in keys) {
                            it.bindText(i++, index)
                        }
                        it.step()
                    } finally {
                        it.close()
                    }
                }
            }
            else -> {
                connection.prepare(sql).let {
                    try {
                        it.bindText(1, key)
                        it.bindText(2, key)
                        var i = 3
                        for (index in keys) {
                            it.bindText(i++, index)
                        }
                        it.step()
                    } finally {
                        it.close()
                    }
                }
            }
        }
    }
}
