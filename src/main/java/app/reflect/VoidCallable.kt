/*
 * Singleton Caller with a void return type, no parameters and no member; any call throws
 * UnsupportedOperationException instead of invoking anything.
 */
package app.reflect

import java.lang.reflect.Member
import java.lang.reflect.Type

object VoidCallable : Caller {
    override val returnType: Class<*> = Void.TYPE

    override val parameterTypes: List<Type>
        get() = emptyList()

    override val member: Member?
        get() = null

    override fun call(args: Array<*>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
