package app.coroutine;

import app.unit.BaseFunction;

/**
 * Function of three untyped arguments that returns an untyped Object.
 */
public interface ThreeArgFunction extends BaseFunction {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2);
}
