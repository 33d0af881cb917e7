package app.coroutine;

import app.unit.BaseFunction;

/**
 * Function of two untyped arguments that returns an untyped Object.
 */
public interface TwoArgFunction extends BaseFunction {
  public abstract Object invoke(Object arg0, Object arg1);
}
