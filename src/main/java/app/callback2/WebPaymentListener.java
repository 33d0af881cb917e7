/*
 * An empty interface that declares no methods or constants.
 */
package app.callback2;

public interface WebPaymentListener {
}
