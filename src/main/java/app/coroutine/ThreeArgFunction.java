/*
 * Untyped Kotlin Function3 with three Object parameters and an Object result.
 */
package app.coroutine;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2);
}
