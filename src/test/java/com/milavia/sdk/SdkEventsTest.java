package com.milavia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milavia.sdk.events.models.EventStatus;
import com.milavia.sdk.events.models.EventTypeConverters;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** The Room type converters of the events SDK: event properties as JSON, statuses by name. */
public class SdkEventsTest {
    private final EventTypeConverters converters = new EventTypeConverters();

    @Test
    public void propertiesRoundTripThroughJson() throws Exception {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("screen", "home");
        props.put("count", 3);
        String json = converters.fromMap(props);
        assertEquals("{\"screen\":\"home\",\"count\":3}", json);

        Map<String, Object> back = converters.toMap(json);
        assertEquals("home", back.get("screen"));
        assertEquals(3.0, back.get("count"));
        assertTrue(converters.toMap("null").isEmpty());
    }

    @Test
    public void statusIsStoredByName() {
        assertEquals("FAILED", converters.fromEventStatus(EventStatus.FAILED));
        assertEquals(EventStatus.SENDING, converters.toEventStatus("SENDING"));
    }
}
