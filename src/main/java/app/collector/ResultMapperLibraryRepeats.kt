package app.collector

import java.io.File

// The case of ResultMapper that runs a library internal (Braze's trigger file reader, an obfuscated
// SDK class) and that no caller builds, moved here unchanged; left out of the build.
class ResultMapperLibraryRepeats(private val caseId: Int) : (Any?) -> Any? {

  override fun invoke(it: Any?): Any? =
    when (caseId) {
      11 -> com.braze.triggers.managers.a_2.a(it as File)
      else -> throw IllegalArgumentException("caseId $caseId")
    }
}
