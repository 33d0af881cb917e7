/*
 * Untyped Kotlin Function4; all four parameters and the result are Object.
 */
package app.coroutine;

public interface FourArgFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}
