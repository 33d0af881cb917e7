/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the object
 * is first initialized. addSuppressedMethod stays null when no method takes exactly one Throwable
 * parameter.
 */
package reflection

import java.lang.reflect.Method

object SuppressedExceptionMethods {
  @JvmField
  val addSuppressedMethod: Method?
  
  init {
    val throwableMethods = Throwable::class.java.methods
    var addSuppressed: Method? = null
    
    for (method in throwableMethods) {
      if (method.name == "addSuppressed") {
        val parameterTypes = method.parameterTypes
        // Methods with any other parameter count are skipped.
        val singleParameter = if (parameterTypes.size == 1) parameterTypes[0] else null
        if (singleParameter == Throwable::class.java) {
          addSuppressed = method
          break
        }
      }
    }
    
    addSuppressedMethod = addSuppressed
    
    for (method in throwableMethods) {
      if (method.name == "getSuppressed") {
        break
      }
    }
  }
}
