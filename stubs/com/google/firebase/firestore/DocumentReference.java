// Stand-in for com.google.firebase.firestore.DocumentReference (Firebase, not rebuilt here): get,
// set (replaces the fields) and update (merges them; fails with NOT_FOUND when the document does
// not exist) on the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path, String id) {
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            Map<String, Object> fields = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(id, fields == null ? null : new HashMap<>(fields)));
        }
    }

    public Task<Void> set(Object data) {
        // Firestore also turns plain Java objects into fields, but this stub throws for anything
        // other than a Map.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("The stand-in stores maps only, not " + data);
        }
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            fields.put((String) entry.getKey(), FieldValue.apply(null, entry.getValue()));
        }
        synchronized (firestore.documents) {
            firestore.documents.put(path, fields);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore.documents) {
            try {
                firestore.documents.put(path, firestore.updated(path, firestore.documents.get(path), data));
                return Tasks.forResult(null);
            } catch (FirebaseFirestoreException e) {
                return Tasks.forException(e);
            }
        }
    }
}
