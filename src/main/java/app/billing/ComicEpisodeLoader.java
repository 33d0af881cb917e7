package app.billing;

/**
 * Marker type of the fragment component that injects PaymentFragment: BaseBillingFragment casts
 * the component it injects from to it (no members; the injection reads the component's
 * appComponent through ViewModelComponent). The fragment component must implement it.
 */
public interface ComicEpisodeLoader {
}
