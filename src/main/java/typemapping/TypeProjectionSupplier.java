/*
 * Deferred computation that builds an attribute value and hands it to a ComicsHolder to resolve.
 * On invoke it reads the holder from the context and takes the outcome from the expression's
 * wrapper, if there is one. It then passes the stored attributes through eg.a_2.a twice, first
 * with that outcome and then with the type factory's isEnabled flag. The final copy and the stored
 * scope go to resolveTypeParameter, whose result is returned.
 */
package typemapping;

import app.comics.deserialization.ComicsHolder;
import app.coroutine.NoArgFunction;

import data.log.BookmarkBinding;

import domain.Expression;
import domain.Outcome;

import scope.OutcomeWrapper;
import scope.Scope;

import types.TypeFactory;

public final class TypeProjectionSupplier implements NoArgFunction {

  public final BookmarkBinding context;
  public final eg.a_2 typeAttributes;
  public final Expression typeMapper;
  public final TypeFactory typeFactory;
  public final Scope typeSubstitutor;

  public TypeProjectionSupplier(BookmarkBinding context, Scope typeSubstitutor, eg.a_2 attributes, Expression expression, TypeFactory typeFactory) {
    this.context = context;
    this.typeSubstitutor = typeSubstitutor;
    this.typeAttributes = attributes;
    this.typeMapper = expression;
    this.typeFactory = typeFactory;
  }

  @Override
  public final Object invoke() {
    ComicsHolder comicsHolder = (ComicsHolder) this.context.holder;
    OutcomeWrapper typeParameter = this.typeMapper.getWrapper();
    // Without a wrapper, null goes into the outcome slot.
    Outcome projection = typeParameter != null ? typeParameter.getOutcome() : null;
    eg.a_2 copyWithNewDefaultProjection = eg.a_2.a(this.typeAttributes, null, false, null, projection, 31);
    eg.a_2 copyWithDefaultType = eg.a_2.a(
        copyWithNewDefaultProjection,
        null,
        this.typeFactory.isEnabled(),
        null,
        null,
        59
    );
    return comicsHolder.resolveTypeParameter(this.typeSubstitutor, copyWithDefaultType);
  }
}
