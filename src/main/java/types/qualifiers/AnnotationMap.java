/*
 * Insertion-ordered map of annotation entries, built from an AnnotationValues map through
 * MapsKt.toLinkedMap, or left empty.
 */
package types.qualifiers;

import java.util.LinkedHashMap;

import annotations.AnnotationValues;

import app.collections3.MapsKt;

public final class AnnotationMap {
  public final LinkedHashMap entries;

  public AnnotationMap(AnnotationValues annotations) {
    this.entries = MapsKt.toLinkedMap(annotations.map);
  }

  public AnnotationMap() {
    this.entries = new LinkedHashMap();
  }
}
