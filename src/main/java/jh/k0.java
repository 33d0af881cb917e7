/*
 * Abstract class with no members.
 */
package jh;

public abstract class k0 {
}
