/*
 * Pairs an actual version with the expected one, the optional compiler and language versions, a
 * file path and a class id.
 */
package metadata.compat

data class IncompatibleVersionErrorData<out T : Any>(
        val actualVersion: T,
        val compilerVersion: ng.f?,
        val languageVersion: ng.f?,
        val expectedVersion: ng.f,
        val filePath: String,
        val classId: og.b,
)
