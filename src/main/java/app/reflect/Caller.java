/*
 * Contract for invoking a reflected member with an argument array, and for reporting its parameter
 * types, return type and member.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Caller {
   Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

   List getParameterTypes();

   Member getMember();

   Type getReturnType();
}
