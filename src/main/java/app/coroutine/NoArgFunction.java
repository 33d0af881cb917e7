package app.coroutine;

import app.unit.BaseFunction;

/**
 * Function with no arguments that returns an untyped Object.
 */
public interface NoArgFunction extends BaseFunction {
  public abstract Object invoke();
}
