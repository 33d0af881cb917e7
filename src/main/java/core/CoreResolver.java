/*
 * Declares the lookup contract a resolver implements, with every member abstract. Given a Handle,
 * Key2, Token, Kind, Position or Reference2, it yields expressions, outcomes, steps, statements,
 * scopes, spans, references and positions, plus yes-or-no checks on binding and validity. A few
 * members change state: assign binds a Token to a Handle, while release, remove and clearEntry
 * drop entries. Several results feed other members, e.g. targetOf gives the Target that outcomeOf
 * accepts, and resolveOperand gives the Operand that outcomeOfOp and operandOutcome take.
 */
package core;

import domain.Expression;
import domain.Operand;
import domain.Outcome;
import domain.Reference2;
import domain.Statement;
import domain.Step;
import domain.Target;

import model.Handle;
import model.Key2;
import model.Kind;
import model.Mode;
import model.Position;
import model.Span;
import model.Token;

import scope.Scope;

import app.presenter.ViewPresenter;

import java.util.ArrayList;
import java.util.Collection;

public interface CoreResolver {

  Expression expressionFor(Handle handle);

  Expression expressionOf(Key2 key);

  Outcome outcomeOf(Target targetOf);

  Outcome getOutcome(Key2 key);

  Outcome outcomeFor(Key2 key);

  Outcome outcomeOfOp(Operand operand);

  Outcome operandOutcome(Operand operand);

  Operand resolveOperand(Key2 key);

  Step stepFor(Key2 key);

  boolean isBound(Handle handle);

  boolean isMatched(Handle handle);

  boolean isResolved(Token token);

  boolean isPending(Token token);

  boolean isFixed(Token token);

  boolean isFlagged(Token token);

  boolean isMarked(Token token);

  Target targetOf(Handle handle);

  /**
   * Result and KindDescriptor are neither imported nor qualified, so they resolve to types in this
   * core package.
   */
  Result getResult(Handle handle);

  Handle normalize(Handle handle);

  boolean isLocal(Handle handle);

  int getIndex(Key2 key);

  Key2 copyKey(Key2 key);

  /**
   * Raw Collection, so elements come back as Object and callers must cast them.
   */
  Collection getListing(Token token);

  Collection listEntries(Handle handle);

  boolean hasEntry(Handle handle);

  boolean isEmptyEntry(Handle handle);

  void clearEntry(Handle handle);

  void assign(Handle handle, Token token);

  void release(Handle handle);

  void remove(Key2 key);

  boolean canApply(Token token);

  boolean isCompatible(Token left, Token right);

  boolean sameAs(Handle left, Handle right);

  boolean isDeclared(Key2 key);

  boolean isValid(Token token);

  boolean isAccessible(Scope scope, Token token);

  boolean isAvailable(Handle handle);

  boolean isTerminal(Key2 key);

  boolean isResolvable(Key2 key);

  Scope scopeAt(Token token, int index);

  /**
   * Despite its name, this returns a KindDescriptor rather than a Span; rangeOf and spanOf are the
   * members that return Span.
   */
  KindDescriptor getSpan(Kind kind);

  Span rangeOf(Scope scope);

  int countOf(Token token);

  boolean isKnownKind(Kind kind);

  Reference2 lookupReference(Key2 key, int index);

  Reference2 getReferenceAt(Handle handle, int index);

  Reference2 indexReference(Position position, int index);

  Reference2 createReference(ViewPresenter presenter);

  boolean isReferenceValid(Reference2 reference);

  Span spanOf(Reference2 reference);

  int getPosition(Position position);

  Kind getKind(Handle handle);

  Mode getMode(Kind kind);

  boolean isKindSupported(Kind kind);

  Statement statementFor(Kind kind);

  Statement statementOf(Reference2 reference);

  Statement createStatement(Key2 key);

  Statement buildStatement(Handle handle, Handle hnd2);

  /**
   * Takes a raw ArrayList, so a list of any element type compiles here.
   */
  Statement statementOfList(java.util.ArrayList statement);

  boolean isStatementOk(Statement statement);

  Outcome withMode(Handle hnd1, Mode mode);

  Outcome fromResult(Handle handle, boolean useIndex);

  Outcome makeOutcome(Key2 key);

  Position locate(Handle handle);

}
