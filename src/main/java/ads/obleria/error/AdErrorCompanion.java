package ads.obleria.error;

/**
 * Holder of AdError's static part (AdError.Companion). No caller reads any member of it, so it
 * carries none.
 */
public final class AdErrorCompanion {
}
