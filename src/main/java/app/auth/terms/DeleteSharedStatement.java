package app.auth.terms;

/**
 * This type has no members; HiltTermsFragmentBase casts the component it injects from to it.
 */
public interface DeleteSharedStatement {
}
