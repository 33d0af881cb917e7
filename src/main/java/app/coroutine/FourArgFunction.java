package app.coroutine;

import app.unit.BaseFunction;

/**
 * Function of four untyped arguments that returns an untyped Object.
 */
public interface FourArgFunction extends BaseFunction {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2, Object arg3);
}
