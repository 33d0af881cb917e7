/*
 * Abstract AppCompatActivity that implements ValueProvider and adds no members.
 */
package app.ui.base;

public abstract class HiltActivityBase extends androidx.appcompat.app.AppCompatActivity implements app.callbacks2.ValueProvider {}
