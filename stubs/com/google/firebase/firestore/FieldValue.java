// Stand-in for com.google.firebase.firestore.FieldValue (Firebase, not rebuilt here): the increment
// sentinel, applied by the in-memory FirebaseFirestore stand-in. Whole numbers are stored as Long,
// as Firestore does.
package com.google.firebase.firestore;

public abstract class FieldValue {
    FieldValue() {
    }

    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    /** The value a write of value leaves in a field that holds current. */
    static Object apply(Object current, Object value) {
        if (value instanceof Increment) {
            long by = ((Increment) value).by;
            if (current instanceof Double || current instanceof Float) return ((Number) current).doubleValue() + by;
            return current instanceof Number ? ((Number) current).longValue() + by : by;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        return value;
    }

    private static final class Increment extends FieldValue {
        final long by;

        Increment(long by) {
            this.by = by;
        }
    }
}
