/*
 * Untyped Kotlin Function5 whose five parameters and result are all Object.
 */
package app.coroutine;

public interface FiveArgFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4);
}
