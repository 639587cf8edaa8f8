/*
 * Builds view, email and share intents for links and starts them through the stored context. Link
 * intents come from a string-resource template formatted with the caller's data by parseStringUri.
 * Several builders choose between an app URI and a website URI. They decide either by checking
 * whether a package is installed, since checkPackageInstalled throws when it is not, or by asking
 * the package manager whether any activity resolves the app intent.
 */
package app.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import links.LinkConstants;

public final class IntentHelper {

    /**
     * Public and mutable, so replacing it changes the context used by every later call.
     */
    public Context context;

    public IntentHelper(final @NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public View.OnClickListener createClickListener(final @Nullable Intent intent) {
        // The intent is captured when the listener is made; each click tries to start it and only
        // logs a failure.
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                startActivitySafely(intent);
            }
        };
    }

    @NonNull
    public Intent buildViewIntent(final @StringRes int id, final @NonNull String data) {
        return createViewIntent(parseStringUri(id, data));
    }

    @NonNull
    public Intent createViewIntent(final @NonNull Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Catches any Throwable, such as ActivityNotFoundException when nothing handles the intent,
     * and prints its stack trace, so callers get no signal of failure.
     */
    public void startActivitySafely(final @Nullable Intent intent) {
        try {
            context.startActivity(intent);
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * When the app package is missing, checkPackageInstalled throws and the catch builds the
     * website URL instead; any other exception from the app branch also lands there.
     */
    @NonNull
    public Intent createFacebookIntent(final @NonNull String data) {
        try {
            checkPackageInstalled(LinkConstants.id_facebook_app);

            return buildViewIntent(LinkConstants.uri_facebook_app, data);
        } catch (final Exception e) {
            return buildViewIntent(LinkConstants.url_facebook_website, data);
        }
    }

    @NonNull
    public Intent createDeveloperPageIntent(final @NonNull String data) {
        try {
            return buildViewIntent(LinkConstants.url_google_play_store_developer_page, data);
        } catch (final Exception e) {
            return buildViewIntent(LinkConstants.url_google_play_store_developer_page, data);
        }
    }

    /**
     * Keeps the app URI only when resolveActivity finds a handler for it; otherwise builds the
     * website form from the same data.
     */
    @NonNull
    public Intent createPlayStoreAppIntent(final @NonNull String data) {
        final Intent intent = buildViewIntent(LinkConstants.uri_play_store_app, data);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return intent;
        } else {
            return buildViewIntent(LinkConstants.uri_play_store_app_website, data);
        }
    }

    /**
     * Same choice as createPlayStoreAppIntent, using the apps-list templates filled with the
     * developer name.
     */
    @NonNull
    public Intent createPlayStoreAppsListIntent(final @NonNull String developer) {
        final Intent intent = buildViewIntent(LinkConstants.uri_play_store_apps_list, developer);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return intent;
        } else {
            return buildViewIntent(LinkConstants.uri_play_store_apps_list_website, developer);
        }
    }

    @NonNull
    public Intent createSkypeIntent(final @NonNull String data) {
        try {
            checkPackageInstalled(LinkConstants.id_skype_app);

            return buildViewIntent(LinkConstants.uri_skype_app, data);
        } catch (final Exception e) {
            return buildViewIntent(LinkConstants.uri_skype_app, data);
        }
    }

    @NonNull
    public Intent createEmailIntent(
            final @NonNull String address,
            final @Nullable String subject,
            final @Nullable String text
    ) {
        // ACTION_SENDTO with mailto: data limits handlers to email apps. EXTRA_EMAIL expects a
        // String array, hence the one-element array. A null subject or text is stored as a null
        // extra.
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ address });
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        return intent;
    }

    @NonNull
    public Intent createShareTextIntent(
            final @NonNull String subject,
            final @NonNull String text
    ) {
        // ACTION_SEND with type text/plain lets any app that accepts shared text handle it; no
        // chooser is wrapped around it.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        return intent;
    }

    /**
     * getPackageInfo with flags 0 throws NameNotFoundException when the package named by the
     * resource string is not installed. The returned info is discarded, so only the exception
     * matters.
     */
    public final void checkPackageInstalled(final @StringRes int packageIdRes
    ) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo(context.getString(packageIdRes), 0);
    }

    @NonNull
    public Uri parseStringUri(
            final @StringRes int uriTemplateId,
            final @NonNull String data
    ) {
        // The template is formatted with data as its single argument, e.g. in place of one %s
        // placeholder, and data is not URI-encoded before parsing.
        final String url = context.getString(uriTemplateId, data);

        return Uri.parse(url);
    }
}
