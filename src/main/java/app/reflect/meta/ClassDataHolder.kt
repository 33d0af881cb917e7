/*
 * Wraps a JavaClassHolder as a Session; toString prints this class's simple name followed by the
 * held data.
 */
package app.reflect.meta

import app.annotations.JavaClassHolder
import app.content.Session
import app.content.Stability

class ClassDataHolder(val classData: JavaClassHolder, abiStability: Stability) :
    Session {
    override fun toString(): String {
        return "${ClassDataHolder::class.java.simpleName}: ${classData}"
    }
}
