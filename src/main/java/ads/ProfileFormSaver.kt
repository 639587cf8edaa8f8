/*
 * Writes the fake-call form and preset choices into CallPrefs. Each image slot pairs a current
 * value with a default flag, and the setters keep the two in step.
 */
package ads

import android.content.Context
import android.support.di.Inject
import app.locator.ScopeType
import app.model.FakeCallData
import app.model.PhotoEntry
import app.prefs.CallPrefs

@Inject(share = ScopeType.Fragment)
class ProfileFormSaver(
    private val context: Context,
    private val simLocalSource: CallPrefs,
    private val photoRepository: AvatarLoader,
) {
    val isSimReady: Boolean
        get() = simLocalSource.isUsingDuration

    /**
     * Setting a URI clears the default flag so the custom image is used, while setting the default
     * leaves the last URI stored.
     */
    fun setAvatarUri(uri: String) {
        simLocalSource.avatarCurrent = uri
        simLocalSource.avatarDefault = false
    }

    fun setAvatarDefault() {
        simLocalSource.avatarDefault = true
    }

    fun setBackgroundUri(uri: String) {
        simLocalSource.backgroundCurrent = uri
        simLocalSource.backgroundDefault = false
    }

    fun setBackgroundDefault() {
        simLocalSource.backgroundDefault = true
    }

    /**
     * The first matching branch wins: the default flag beats a contact URI, which beats a picked
     * image. If none match, the avatar prefs stay as they were. The background follows the same
     * rule but has no contact source.
     */
    fun saveForm(form: FakeCallData) {
        when {
            form.hasAvatarDefault -> setAvatarDefault()
            form.avatarContactUri != null -> setAvatarUri(form.avatarContactUri!!.toString())
            form.avatarUri != null -> setAvatarUri(photoRepository.getAvatarPath(form.avatarUri!!))
        }

        when {
            form.hasBackgroundDefault -> setBackgroundDefault()
            form.backgroundUri != null -> setBackgroundUri(photoRepository.getAvatarPath(form.backgroundUri!!))
        }

        // The duration value is only overwritten when enabled, so the earlier value survives while
        // the flag records false.
        if (form.hasDuration) {
            simLocalSource.currentDuration = form.duration
        }
        simLocalSource.isUsingDuration = form.hasDuration
        simLocalSource.currentNameCallSim = form.name
        simLocalSource.currentPhoneCallSim = form.phone
        simLocalSource.currentCountry = form.phoneAndCountry
    }

    /**
     * A preset stores its id as text in both the avatar and background slots, and its title
     * resource becomes the caller name.
     */
    fun applyItem(item: PhotoEntry) {
        simLocalSource.avatarDefault = false
        simLocalSource.backgroundDefault = false
        simLocalSource.currentNameCallSim = context.getString(item.title)

        simLocalSource.avatarCurrent = item.id.toString()
        simLocalSource.backgroundCurrent = item.id.toString()
    }
}
