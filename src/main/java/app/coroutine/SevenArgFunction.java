/*
 * Untyped Kotlin Function7 with seven Object parameters and an Object result.
 */
package app.coroutine;

public interface SevenArgFunction extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
