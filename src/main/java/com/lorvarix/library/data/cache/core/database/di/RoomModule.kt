package com.lorvarix.library.data.cache.core.database.di

import androidx.sqlite.db.SupportSQLiteDatabase

// Returns true when UserEntities has no column named [column].
fun SupportSQLiteDatabase.containsColumn(column: String) : Boolean {
    val cursor = query("PRAGMA table_info(`UserEntities`)")
    // use closes the cursor on every path, including the early return.
    cursor.use {
        val nameIndex: Int = cursor.getColumnIndex("name")
        while (cursor.moveToNext()) {
            // If table_info has no "name" column, no row can match, so the result is true.
            if (nameIndex >= 0) {
                if (cursor.getString(nameIndex) == column) {
                    return false
                }
            }
        }
        return true
    }
}
