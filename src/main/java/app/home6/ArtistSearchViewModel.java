/*
 * Empty ViewModel base; it adds nothing to ViewModel.
 */
package app.home6;

import androidx.lifecycle.ViewModel;

public abstract class ArtistSearchViewModel extends ViewModel {
}
