package app.flow6;

import android.content.Context;
import android.content.Intent;

import androidx.datastore.preferences.core.Preferences;

import app.collections3.EmptyMaps;
import kotlin.collections.CollectionsKt;
import app.coroutine.NoArgFunction;
import app.descriptor.TypeDescriptor;
import app.json.ElementAnnotation;
import app.json.ElementNameResolver;
import app.json.Namespace;
import app.json.SerializerContext;
import app.jsonutil.DescriptorUtils;
import app.scope.CoroutineScope;
import kotlin.Unit;

import com.braze.enums.DataStoreKey;
import com.braze.models.response.m_2;
import com.braze.push.BrazePushReceiver;
import com.braze.requests.framework.h;
import com.braze.storage.DataStoreProvider;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.storage.a2;
import com.braze.storage.a3_2;
import com.braze.storage.b1_2;
import com.braze.storage.f3_2;
import com.braze.storage.k3_2;
import com.braze.storage.n0;
import com.braze.storage.o2_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * One class for many small deferred actions. index picks the action, and the meaning and type of
 * first and second depend on it. A mismatched pair throws ClassCastException on invoke.
 */
// Copies of library internals (a kotlinx-serialization JSON name map, Braze helpers and storage) split out of
// ActionThunk; only its kind 1 (NetworkStatusCollector) is constructed. Left out of the build.
public final class ActionThunkLibraryRepeats implements NoArgFunction {
    public final int index;
    public final Object first;
    public final Object second;

    public ActionThunkLibraryRepeats(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 3:
                {
                    // 3: builds a map from JSON name to element index for the descriptor in first,
                    // using the serializer context in second.
                    LinkedHashMap map = new LinkedHashMap<>();
                    Map result = map;
                    SerializerContext serializer = (SerializerContext) this.second;
                    Namespace configuration = serializer.configuration;
                    TypeDescriptor descriptor = (TypeDescriptor) this.first;
                    ElementNameResolver resolver = DescriptorUtils.namingStrategy(descriptor, serializer);
                    int count = descriptor.getElementsCount();
                    for (int i = 0; i < count; i++) {
                        Iterable annotations = descriptor.getElementAnnotations(i);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof ElementAnnotation) {
                                list.add(annotation);
                            }
                        }
                        // Only a single ElementAnnotation counts. With none or several,
                        // singleOrNull gives null and no extra names are added.
                        ElementAnnotation elementAnnotation = (ElementAnnotation) CollectionsKt.singleOrNull(list);
                        if (elementAnnotation != null) {
                            String[] names = elementAnnotation.names();
                            if (names != null) {
                                for (String name : names) {
                                    DescriptorUtils.putName(map, descriptor, name, i);
                                }
                            }
                        }
                        String resolvedName;
                        // With no naming strategy, only the annotation names go into the map.
                        // Example: element 2 named "userId" under a snake_case strategy adds
                        // "user_id" mapped to 2.
                        if (resolver != null) {
                            resolvedName = resolver.serialNameForJson(descriptor, descriptor.getElementName(i));
                        } else {
                            resolvedName = null;
                        }
                        if (resolvedName != null) {
                            DescriptorUtils.putName(map, descriptor, resolvedName, i);
                        }
                    }
                    // When nothing was added, the shared empty map is returned instead of the new
                    // one.
                    return result.isEmpty() ? EmptyMaps.INSTANCE : result;
                }
            case 4:
                // Cases 4 to 6 and 9 to 28 pass both fields to a helper and return its result
                // unchanged.
                return com.braze.models.outgoing.event.a_2.b((String) this.first, (String[]) this.second);
            case 5:
                return com.braze.models.outgoing.event.a_2.b((String) this.first, (com.braze.enums.g) this.second);
            case 6:
                {
                    Intent intent = (Intent) this.second;
                    return BrazePushReceiver.Companion.y((String) this.first, intent);
                }
            case 9:
                return com.braze.requests.e.a((com.braze.requests.e) this.first, (JSONArray) this.second);
            case 10:
                return com.braze.requests.e.a((com.braze.requests.e) this.first, (m_2) this.second);
            case 11:
                return com.braze.requests.e.a((com.braze.requests.e) this.first, (JSONObject) this.second);
            case 12:
                return com.braze.requests.framework.queue.c_2.a((com.braze.requests.g) this.first, (h) this.second);
            case 13:
                return DataStoreProvider.i((DataStoreKey) this.first, (Boolean) this.second);
            case 14:
                return DataStoreProvider.h((DataStoreKey) this.first, (Long) this.second);
            case 15:
                return DataStoreProvider.g((DataStoreKey) this.first, (String) this.second);
            case 16:
                return DataStoreProvider.c((DataStoreProvider) this.first, (String) this.second);
            case 17:
                return DataStoreProvider.f((DataStoreKey) this.first, (Integer) this.second);
            case 18:
                return DataStoreProvider.l((DataStoreKey) this.first, (Float) this.second);
            case 19:
                return ((DataStoreProvider.Companion) null).a((String) this.first, (CoroutineScope) this.second);
            case 20:
                return ServerConfigDataStoreProvider$Companion.f((DataStoreKey) this.first, (ArrayList) this.second);
            case 21:
                return a2.a((Context) this.first, (a2) this.second);
            case 22:
                return a3_2.a((Context) this.first, (a3_2) this.second);
            case 23:
                return b1_2.a((Context) this.first, (b1_2) this.second);
            case 24:
                return com.braze.storage.e.a((Context) this.first, (com.braze.storage.e) this.second);
            case 25:
                return f3_2.a((Context) this.first, (f3_2) this.second);
            case 26:
                return k3_2.a((Context) this.first, (k3_2) this.second);
            case 27:
                return com.braze.storage.m_2.a((Context) this.first, (com.braze.storage.m_2) this.second);
            case 28:
                return n0.a(this.first, (Preferences.Key) this.second);
            // Every index above 28 lands here, not only 29.
            default:
                return o2_2.a((Context) this.first, (o2_2) this.second);
        }
    }
}
