// Stand-in for com.google.firebase.firestore.CollectionReference (Firebase, not rebuilt here): a
// collection of the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be empty.");
        }
        return new DocumentReference(firestore, path + "/" + documentPath, documentPath);
    }
}
