// Stand-in for com.google.firebase.firestore.Transaction (Firebase, not rebuilt here): stages its
// updates; FirebaseFirestore.runTransaction applies them together when the function returns.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class Transaction {
    private final FirebaseFirestore firestore;
    final Map<String, Map<String, Object>> staged = new HashMap<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues)
            throws FirebaseFirestoreException {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        // An unpaired last argument is skipped here, whereas Firestore throws
        // IllegalArgumentException when a field has no value after it.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        Map<String, Object> current = staged.containsKey(documentRef.path)
                ? staged.get(documentRef.path) : firestore.documents.get(documentRef.path);
        staged.put(documentRef.path, firestore.updated(documentRef.path, current, data));
        return this;
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
