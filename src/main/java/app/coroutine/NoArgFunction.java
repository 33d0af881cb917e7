/*
 * Untyped Kotlin Function0 taking no arguments and returning an Object.
 */
package app.coroutine;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
  public abstract Object invoke();
}
