package app.rental.ui;

/**
 * Marker type of the fragment component that injects RentalsFragment: BaseHiltFragment casts the
 * component it injects from to it (no members; the injection reads the component's appComponent
 * through ViewModelComponent). The fragment component must implement it.
 */
public interface AbstractButtonClickBinding {
}
