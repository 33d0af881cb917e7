package app.browse.ui;

/**
 * This type has no members; InjectableBottomSheet casts the component it injects from to it.
 */
public interface InjectableBottomSheetComponent {
}
