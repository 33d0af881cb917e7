/*
 * Annotation with no members and default class-file retention.
 */
package app.unit;

public @interface InlineMarker {
}
