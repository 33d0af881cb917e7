/*
 * Wraps a single Annotation so it can be passed where a Handle is expected.
 */
package app.annotations;

import reflection.Handle;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements Handle {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
