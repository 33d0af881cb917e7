package app.ui.dimension;

/**
 * A requested image dimension: a positive number of pixels (PixelDimension) or left open
 * (UndefinedDimension.INSTANCE).
 */
public abstract class Dimension {
}
