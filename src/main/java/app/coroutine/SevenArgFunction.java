package app.coroutine;

import app.unit.BaseFunction;

/**
 * Function of seven untyped arguments that returns an untyped Object.
 */
public interface SevenArgFunction extends BaseFunction {
  public abstract Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
