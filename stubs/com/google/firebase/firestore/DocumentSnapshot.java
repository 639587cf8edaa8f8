// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firebase, not rebuilt here): a copy
// of one document's fields read from the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return fields != null;
    }

    public Long getLong(String field) {
        Object value = fields == null ? null : fields.get(field);
        return value == null ? null : ((Number) value).longValue();
    }

    public String getString(String field) {
        return fields == null ? null : (String) fields.get(field);
    }

    public Boolean getBoolean(String field) {
        return fields == null ? null : (Boolean) fields.get(field);
    }
}
