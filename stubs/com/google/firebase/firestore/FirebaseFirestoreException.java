// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firebase, not rebuilt
// here): the failure of an update of a missing document.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        NOT_FOUND
    }
}
