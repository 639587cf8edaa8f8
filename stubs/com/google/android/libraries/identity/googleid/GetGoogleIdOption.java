// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption (Google ID, a
// sign-in service not rebuilt here): the option's settings, which change nothing in the stand-ins.
package com.google.android.libraries.identity.googleid;

import androidx.credentials.CredentialOption;

public final class GetGoogleIdOption extends CredentialOption {
    private GetGoogleIdOption() {
    }

    public static final class Builder {
        private String serverClientId;

        public Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
            return this;
        }

        public Builder setServerClientId(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder setAutoSelectEnabled(boolean autoSelectEnabled) {
            return this;
        }

        public GetGoogleIdOption build() {
            if (serverClientId == null || serverClientId.isEmpty()) {
                throw new IllegalArgumentException("serverClientId should not be empty");
            }
            // The option built keeps none of the builder's settings.
            return new GetGoogleIdOption();
        }
    }
}
