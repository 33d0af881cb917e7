package app.ranking;

/**
 * This type has no members; HiltBaseFragment casts the component it injects RankingFragment from to it.
 */
public interface RankingFragment_GeneratedInjector {
}
