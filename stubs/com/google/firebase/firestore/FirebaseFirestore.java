// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firebase, not rebuilt here): a
// process-wide in-memory store of documents ("collection/document" -> fields) doing the real
// reads, writes, updates, increments and transactions. Tasks complete at once; as with the real
// SDK, their listeners run on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    /** Runs the function under the store's lock; its writes apply only when it returns normally. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        // Here the function runs once, on the calling thread, while holding the store's lock,
        // whereas Firestore runs it off the main thread and may run it again when the documents it
        // read change.
        synchronized (documents) {
            Transaction transaction = new Transaction(this);
            try {
                TResult result = updateFunction.apply(transaction);
                documents.putAll(transaction.staged);
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    /** Applies update() semantics to a copy of the stored fields. */
    Map<String, Object> updated(String path, Map<String, Object> current, Map<String, Object> data)
            throws FirebaseFirestoreException {
        if (current == null) {
            throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
        }
        Map<String, Object> fields = new HashMap<>(current);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (entry.getKey() == null || entry.getKey().isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + entry.getKey() + "). Paths must not be empty.");
            }
            fields.put(entry.getKey(), FieldValue.apply(fields.get(entry.getKey()), entry.getValue()));
        }
        return fields;
    }
}
