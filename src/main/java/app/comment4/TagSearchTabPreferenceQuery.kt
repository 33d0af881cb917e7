/*
 * Acts as a function object whose behavior is fixed by kind: kind 0 ignores its input and returns
 * the language-with-country key, while other kinds read one row keyed by it.
 */
package app.comment4

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity

// Kind 0 maps a response to the stored value; any other kind loads the tab preference stored for it.
class TagSearchTabPreferenceQuery(
    private val languageWithCountry: String,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> languageWithCountry
            else -> {
                // Here the input must be an open SQLiteConnection; anything else fails the cast.
                val connection = input as SQLiteConnection
                val stmt: SQLiteStatement =
                    connection.prepare("SELECT * FROM TagSearchTabPreferenceEntities WHERE preference_language_with_country = ?")
                try {
                    // Index 1 fills the query's single placeholder with the key.
                    stmt.bindText(1, languageWithCountry)
                    val _columnIndexOfPreferenceLanguageWithCountry =
                        getColumnIndexOrThrow(stmt,"preference_language_with_country")
                    val _columnIndexOfPreferenceTab =
                        getColumnIndexOrThrow(stmt,"preference_tab")
                    // Only the first matching row is read, and no match yields null rather than an
                    // entity.
                    if (stmt.step()) {
                        TagSearchTabPreferenceEntity(
                            stmt.getText(_columnIndexOfPreferenceLanguageWithCountry),
                            stmt.getText(_columnIndexOfPreferenceTab),
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even when a column lookup throws.
                    stmt.close()
                }
            }
        }
    }
}
