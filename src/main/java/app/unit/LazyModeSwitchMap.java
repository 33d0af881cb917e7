package app.unit;

// Maps lazy modes to the case indices used by switch statements.
public abstract class LazyModeSwitchMap {
  public static final int[] $SwitchMap$app$unit$LazyMode;

  static {
    int[] is = new int[LazyMode.values().length];
    try {
      // A missing constant keeps 0 here, so switches fall to their default case.
      is[LazyMode.SYNCHRONIZED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[LazyMode.PUBLICATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[LazyMode.NONE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$unit$LazyMode = is;
  }
}
