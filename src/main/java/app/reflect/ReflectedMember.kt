/*
 * Wraps a reflected Method as a Caller: the return type comes from the method, parameter types
 * from the given list, and member is null.
 */
package app.reflect

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

abstract class ReflectedMember(
    val method: Method,
    val parameterList: List<Type>,
) : Caller {
    override val returnType: Class<*> = method.returnType

    override val parameterTypes: List<Type>
        get() = parameterList

    override val member: Member?
        get() = null
}
