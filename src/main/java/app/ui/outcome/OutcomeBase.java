package app.ui.outcome;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities whose Hilt bases extend it.
 */
public abstract class OutcomeBase extends AppCompatActivity {
}
