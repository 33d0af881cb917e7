package app.result;

import comment.result.CommentResult;

public final class Failure extends Result {
  public final CommentResult cause;

  public Failure(CommentResult cause) {
    this.cause = cause;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      boolean v1 = obj instanceof Failure;
      if (v1) {
        CommentResult obj2 = ((Failure)obj).cause;
        // A null cause throws NullPointerException here and in hashCode.
        if (this.cause.equals(obj2)) {
          return true;
        }
      }
    }
    else {
      return true;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on cause, which matches equals.
    return this.cause.hashCode() * 31;
  }

  @Override
  public final String toString() {
    // overrideMessage always prints as null.
    return "Failure(cause=" + this.cause + ", overrideMessage=" + null + ")";
  }
}
