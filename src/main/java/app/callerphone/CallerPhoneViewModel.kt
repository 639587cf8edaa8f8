/*
 * Drives the caller form. On creation it loads the saved caller into callerInfo, a picked contact
 * URI is read through ContactLoader, and save validates and stores the form. Every job runs
 * through CoroutineLauncher with this view model's toggle and errors. A screen that wires
 * StateProvider therefore shows loading while a job runs and receives any thrown error instead of
 * crashing.
 */
package app.callerphone

import ads.ContactLoader
import ads.ProfileFormSaver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutine.CoroutineLauncher
import app.fakecall.CallProvider
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.model.BaseCallInfo
import app.model.FakeCallData
import app.prefs.CallPrefs
import app.state.StateHolder
import app.state.StateProvider
import dev.qt.hdl.fakecallandsms.base.BaseActivity

/**
 * The caller form: shows the saved caller, reads a picked contact, and saves the form.
 */
class CallerPhoneViewModel(
    private val callProvider: CallProvider,
    private val callPrefs: CallPrefs,
    private val contactLoader: ContactLoader,
    private val formSaver: ProfileFormSaver
) : ViewModel(), StateProvider by StateHolder() {

    /** The form as the screen fills it in; save() stores this object. */
    val stored = FakeCallData()

    // The saved values as the form shows them: the country as typed, the duration and its switch.
    val callerInfo = MutableLiveData<BaseCallInfo>()
    /**
     * Shared with ContactLoader: the loaded contact appears here rather than as a return value.
     */
    val contact = contactLoader.contacts
    val onSaved = LiveEvent<Any>()

    init {
        CoroutineLauncher.launch(this, toggle, errors) {
            DelayHelper.post(callerInfo, callProvider.createLocalCallItem(callPrefs))
        }
    }

    /** Reads the contact behind [uri] into [contact]; a cancelled pick (null) does nothing. */
    fun createContactUri(act: BaseActivity, uri: Uri?) {
        uri ?: return
        CoroutineLauncher.launch(this, toggle, errors) {
            contactLoader.loadContact(act, uri)
        }
    }

    /** A blank country or a zero duration stops here with an error on that field. */
    fun save() {
        // validate runs before saveForm, so a form it rejects is never saved, and onSaved fires
        // only after saveForm returns.
        CoroutineLauncher.launch(this, toggle, errors) {
            stored.validate()
            formSaver.saveForm(stored)
            DelayHelper.trigger(onSaved)
        }
    }
}
