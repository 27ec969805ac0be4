package com.talsazo.hrd.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the filter screen's selections into the query map the list requests send. Written in Java
 * so its map is a platform type: callers hold it both as HashMap<String, Any> and HashMap<String, Any?>.
 */
public final class FilterDataUtils {

    private FilterDataUtils() {
    }

    /**
     * Null values, empty lists and empty strings are left out; a list becomes its elements joined
     * with commas ("3,7"); other values are kept. A map already filtered comes back unchanged.
     */
    public static HashMap<String, Object> filterContent(Map<String, ?> filterData) {
        HashMap<String, Object> result = new HashMap<>();
        if (filterData == null) return result;
        for (Map.Entry<String, ?> entry : filterData.entrySet()) {
            Object value = entry.getValue();
            if (value == null) continue;
            if (value instanceof Collection) {
                Collection<?> list = (Collection<?>) value;
                if (list.isEmpty()) continue;
                StringBuilder joined = new StringBuilder();
                for (Object item : list) {
                    if (joined.length() > 0) joined.append(',');
                    joined.append(item);
                }
                result.put(entry.getKey(), joined.toString());
            } else if (value instanceof CharSequence) {
                if (((CharSequence) value).length() == 0) continue;
                result.put(entry.getKey(), value.toString());
            } else {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }
}
