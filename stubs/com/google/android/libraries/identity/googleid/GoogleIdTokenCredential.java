// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential (Google ID,
// not rebuilt here): a Google ID token credential and its fields, kept in the credential's data.
// The sign-in stand-ins make none; only a test builds one and hands it to
// CredentialManager.setTestCredential.
package com.google.android.libraries.identity.googleid;

import android.net.Uri;
import android.os.Bundle;
import androidx.credentials.CustomCredential;

public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    private static final String KEY = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_";

    /**
     * Accepts a null or empty id or token, unlike the library, whose constructor rejects an empty
     * one.
     */
    public GoogleIdTokenCredential(String id, String idToken, String displayName, String familyName,
                                   String givenName, Uri profilePictureUri) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, toBundle(id, idToken, displayName, familyName, givenName, profilePictureUri));
    }

    private static Bundle toBundle(String id, String idToken, String displayName, String familyName,
                                   String givenName, Uri profilePictureUri) {
        Bundle data = new Bundle();
        data.putString(KEY + "ID", id);
        data.putString(KEY + "ID_TOKEN", idToken);
        data.putString(KEY + "DISPLAY_NAME", displayName);
        data.putString(KEY + "FAMILY_NAME", familyName);
        data.putString(KEY + "GIVEN_NAME", givenName);
        data.putParcelable(KEY + "PROFILE_PICTURE_URI", profilePictureUri);
        return data;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) throws GoogleIdTokenParsingException {
        String id = data.getString(KEY + "ID");
        String idToken = data.getString(KEY + "ID_TOKEN");
        // Only null is caught here, so an empty id or token passes through to the constructor
        // above.
        if (id == null || idToken == null) {
            throw new GoogleIdTokenParsingException(new IllegalArgumentException("No Google ID token in the data"));
        }
        return new GoogleIdTokenCredential(id, idToken, data.getString(KEY + "DISPLAY_NAME"),
                data.getString(KEY + "FAMILY_NAME"), data.getString(KEY + "GIVEN_NAME"),
                data.getParcelable(KEY + "PROFILE_PICTURE_URI"));
    }

    public String getId() {
        return getData().getString(KEY + "ID");
    }

    public String getIdToken() {
        return getData().getString(KEY + "ID_TOKEN");
    }

    public String getDisplayName() {
        return getData().getString(KEY + "DISPLAY_NAME");
    }

    public String getFamilyName() {
        return getData().getString(KEY + "FAMILY_NAME");
    }

    public String getGivenName() {
        return getData().getString(KEY + "GIVEN_NAME");
    }

    public Uri getProfilePictureUri() {
        return getData().getParcelable(KEY + "PROFILE_PICTURE_URI");
    }
}
