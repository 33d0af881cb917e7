/*
 * Single-method predicate telling whether two Expressions match; usable as a lambda.
 */
package core;

import domain.Expression;

@FunctionalInterface
public interface EquivalenceCheck {

  boolean matches(Expression a, Expression b);

}
