/*
 * Uses a content provider's onCreate as a startup hook that installs the app lifecycle owner with
 * the provider's context. Every data operation throws IllegalStateException, so the provider never
 * answers queries, inserts, updates, deletes or type requests.
 */
package android.support.applifecycle

import app.lifecycle.AppLifecycleOwner

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class ApplicationInitializeProvider : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw IllegalStateException("Not allowed!")
    }

    override fun getType(uri: Uri): String? {
        throw IllegalStateException("Not allowed!")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw IllegalStateException("Not allowed!")
    }

    override fun onCreate(): Boolean {
        // Install needs a real context, so a missing one aborts creation with an exception instead
        // of being passed on.
        val context = context ?: throw IllegalStateException("Context can not be null")
        AppLifecycleOwner.install(context)
        // Returning true reports the provider as successfully loaded.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        throw IllegalStateException("Not allowed!")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw IllegalStateException("Not allowed!")
    }
}
