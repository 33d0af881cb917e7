/*
 * Empty abstract DrawableOperation base; concrete subclasses must supply every interface method.
 */
package drawable;

public abstract class BaseDrawableAction implements DrawableOperation {
}
