/*
 * Marker annotation with no members that stays readable through reflection at runtime.
 */
package jh;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface T_2 {
}
