/*
 * Interface whose single method returns a raw Set.
 */
package jh;

import java.util.Set;

public interface k_2 {
   Set a();
}
