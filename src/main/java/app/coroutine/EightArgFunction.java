/*
 * Untyped Kotlin Function8: all eight parameters and the result are Object.
 */
package app.coroutine;

public interface EightArgFunction extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);
}
