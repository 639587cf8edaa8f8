package permission

import androidx.annotation.StringRes
import dev.qt.hdl.fakecallandsms.R

/** The texts of the dialog that sends a user who keeps refusing to the app's settings. */
data class RationaleOptions(
    @StringRes val title: Int = R.string.title_permission_required,
    @StringRes val message: Int = R.string.msg_permission_rationale,
    @StringRes val positiveText: Int = R.string.label_settings
)
