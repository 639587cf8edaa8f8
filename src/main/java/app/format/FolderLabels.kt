/*
 * Translates an SMS folder name into the resource ID of its display label. The name is matched
 * against localized folder-name strings read from the injected Context.
 */
package app.format

import android.content.Context
import android.support.di.Inject
import androidx.annotation.StringRes
import app.locator.ScopeType
import dev.qt.hdl.fakecallandsms.R

@Inject(share = ScopeType.Singleton)
class FolderLabels(val context: Context) {

    @StringRes
    fun getFolderLabel(type: String): Int {
        // Branch values are resource strings, checked in order on every call. The first equal
        // string wins, and any unmatched name, including an empty one, falls through to the outbox
        // label.
        return when (type) {
            context.getString(R.string.folder_sms_inbox) -> R.string.label_folder_inbox
            context.getString(R.string.folder_sms_sent) -> R.string.label_folder_sent
            context.getString(R.string.folder_sms_error) -> R.string.label_folder_error
            context.getString(R.string.folder_sms_queued) -> R.string.label_folder_queued
            context.getString(R.string.folder_sms_draft) -> R.string.label_folder_draft
            else -> R.string.label_folder_outbox
        }
    }
}
