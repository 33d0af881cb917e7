package app.ui.outcome;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's full-screen fragments (privacy, genre detail, tag lists).
 */
public abstract class OutcomeFragment extends Fragment {
}
