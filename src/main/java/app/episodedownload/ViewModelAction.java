/*
 * Zero-argument retry action bound to one EpisodePurchaseViewModel, where invoke picks the call by
 * switching_field and returns Unit. Selectors 0, 3 and 6 run loadEpisodes, and 4 and 5 run
 * onBuyClick. Selectors 1, 2 and 7, along with every other value including negatives and 8, run
 * loadComic. The error states built in this package pass it as the retry of a
 * CoroutineState.Error.
 */
package app.episodedownload;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int switching_field;
    public final EpisodePurchaseViewModel viewModel;

    public ViewModelAction(EpisodePurchaseViewModel episodePurchaseViewModel, int i) {
        this.switching_field = i;
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object invoke() {
        // Example: ShowResultCollector passes 8, which has no case and reaches default, so
        // loadComic runs.
        switch (this.switching_field) {
            case 0:
                EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
                episodePurchaseViewModel.loadEpisodes();
                return kotlin.Unit.INSTANCE;
            case 1:
                EpisodePurchaseViewModel episodePurchaseViewModel2 = this.viewModel;
                episodePurchaseViewModel2.loadComic();
                return kotlin.Unit.INSTANCE;
            case 2:
                EpisodePurchaseViewModel episodePurchaseViewModel3 = this.viewModel;
                episodePurchaseViewModel3.loadComic();
                return kotlin.Unit.INSTANCE;
            case 3:
                EpisodePurchaseViewModel episodePurchaseViewModel4 = this.viewModel;
                episodePurchaseViewModel4.loadEpisodes();
                return kotlin.Unit.INSTANCE;
            case 4:
                EpisodePurchaseViewModel episodePurchaseViewModel5 = this.viewModel;
                // Of the selectors passed in this package, 4 (from RetryErrorLambda) is the one
                // that retries the buy action rather than a load.
                episodePurchaseViewModel5.onBuyClick();
                return kotlin.Unit.INSTANCE;
            case 5:
                EpisodePurchaseViewModel episodePurchaseViewModel6 = this.viewModel;
                episodePurchaseViewModel6.onBuyClick();
                return kotlin.Unit.INSTANCE;
            case 6:
                EpisodePurchaseViewModel episodePurchaseViewModel7 = this.viewModel;
                episodePurchaseViewModel7.loadEpisodes();
                return kotlin.Unit.INSTANCE;
            case 7:
                EpisodePurchaseViewModel episodePurchaseViewModel8 = this.viewModel;
                episodePurchaseViewModel8.loadComic();
                return kotlin.Unit.INSTANCE;
            default:
                EpisodePurchaseViewModel episodePurchaseViewModel9 = this.viewModel;
                episodePurchaseViewModel9.loadComic();
                return kotlin.Unit.INSTANCE;
        }
    }
}
