/*
 * Ordered map from keys to JavaTypeQualifiers; withDefinitelyNotNull returns a new map and leaves
 * this one unchanged.
 */
package types.qualifiers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.collections3.MapUtils;

public final class QualifierMap {
  public final LinkedHashMap qualifiers;

  public QualifierMap(LinkedHashMap qualifiers) {
    this.qualifiers = qualifiers;
  }

  public final QualifierMap withDefinitelyNotNull() {
    LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(this.qualifiers.size()));
    for (Map.Entry entry : (Set<Map.Entry>) this.qualifiers.entrySet()) {
      Object key = entry.getKey();
      JavaTypeQualifiers value = (JavaTypeQualifiers) entry.getValue();
      // Each copy keeps nullability, mutability and definitelyNotNull as they were and sets only
      // isNullabilityQualifierForWarning to true. Keys stay in the source map's order.
      linkedHashMap.put(key, new JavaTypeQualifiers(value.nullability, value.mutability, value.definitelyNotNull, true));
    }
    return new QualifierMap(linkedHashMap);
  }
}
