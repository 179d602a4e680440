package com.tortazo.utils;

import android.database.Cursor;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtil {
    /**
     * null, "", an empty array, collection or map, and a cursor with no rows are empty; any other
     * object only when null.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) return true;
        if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
        if (object.getClass().isArray()) return Array.getLength(object) == 0;
        if (object instanceof Collection) return ((Collection<?>) object).isEmpty();
        if (object instanceof Map) return ((Map<?, ?>) object).isEmpty();
        if (object instanceof Cursor) return ((Cursor) object).getCount() == 0;
        return false;
    }
}
