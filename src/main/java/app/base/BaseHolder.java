package app.base;

/**
 * The abstract root of the holder types (app.ui.base2.ViewBaseHolder extends it). Nothing calls a
 * member of it: the viewer's MosaicTransform only uses ViewBaseHolder's class name as its cache key.
 */
public abstract class BaseHolder {
}
