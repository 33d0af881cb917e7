/*
 * Untyped Kotlin Function2 with two Object parameters and an Object result.
 */
package app.coroutine;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
  public abstract Object invoke(Object arg0, Object arg1);
}
