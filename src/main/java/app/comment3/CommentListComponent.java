package app.comment3;

/**
 * Entry point of the activity component for CommentListActivity. CommentListActivity has no injected members, so
 * injecting only checks that the activity's component is one that serves it.
 */
public interface CommentListComponent {
}
