/*
 * Holds one shared instance in INSTANCE and declares nothing else.
 */
package domain;

public final class Instances {

    public static final Instances INSTANCE = new Instances();
}
