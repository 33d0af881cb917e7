/*
 * Untyped Kotlin Function6 with six Object parameters, returning an Object.
 */
package app.coroutine;

public interface SixArgFunction extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
