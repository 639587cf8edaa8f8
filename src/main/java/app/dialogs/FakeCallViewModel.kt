/*
 * Backs a message-scheduling form by launching a coroutine through CoroutineLauncher for each
 * public action, calling one injected repository and posting results to LiveData or LiveEvent
 * fields through DelayHelper. The message record and folder text are the repositories' own
 * MutableLiveData, so updates from either side reach the same observers. Only loadInitialData and
 * handleUri pass the toggle and errors from the StateHolder delegate to the launcher. The init
 * block requests the initial data, and timeRange is posted again after each schedule change so
 * observers see the range the repository now reports.
 */
package app.dialogs

import app.livedata.DelayHelper
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.textfield.TextInputEditText

import dev.qt.hdl.fakecallandsms.base.BaseActivity

import app.livedata.LiveEvent

import ads.AdsManager
import ads.ContactLoader
import ads.InstructionTutorial
import ads.UserGateway

import app.call.screen.BaseBindingDialog
import app.model.ContactItem
import app.model2.CallRecord
import app.sms.SmsSender
import app.state.StateHolder
import app.state.StateProvider
import app.ui.binding.MessageFormBinding
import app.ui.updateVisibility

import com.google.android.gms.ads.nativead.NativeAd

import app.coroutine.CoroutineLauncher
import java.util.Calendar

class FakeCallViewModel(
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager,
    private val infoMessageRepo: MessageViewModel,
    private val instructionRepo: InstructionTutorial,
    private val contactRepo: ContactLoader,
    private val messageRepository: SmsSender,
) : ViewModel(), StateProvider by StateHolder() {

    /**
     * This is the repository's own instance, not a copy, so anything the repository posts reaches
     * observers of this field.
     */
    val infoMessageState: MutableLiveData<CallRecord> = infoMessageRepo.message

    val messageText: MutableLiveData<String> = messageRepository.folderLiveData

    val startTimeText       = LiveEvent<String>()
    val endTimeText         = LiveEvent<String>()
    val timeRange           = MutableLiveData<Pair<Calendar,Calendar>>()
    val enabledState        = LiveEvent<Boolean>()

    /**
     * Starts loading as soon as the ViewModel is constructed, so the form does not have to request
     * it.
     */
    init { loadInitialData() }

    val adState = LiveEvent<NativeAd?>()
    val phoneList : LiveEvent<ContactItem> = contactRepo.contacts

    fun sendMessage(contents: String){
        CoroutineLauncher.launch(this){ infoMessageRepo.setContents(contents) }
    }

    fun sendName(name: String){
        CoroutineLauncher.launch(this){ infoMessageRepo.setName(name) }
    }

    fun callPhone(phone: String){
        CoroutineLauncher.launch(this){ infoMessageRepo.setPhone(phone) }
    }
    fun setRepeat(repeat: String){
        CoroutineLauncher.launch(this){ infoMessageRepo.setRepeat(repeat) }
    }

    // Testers get the ad card hidden; everyone else gets a native ad, reusing the current one unless a refresh is due.
    fun showAds(act: BaseActivity, viewBinding: MessageFormBinding, adHandle: NativeAd?) {
        CoroutineLauncher.launch(this) {
            if (!act.presenter.isNetworkConnected()) return@launch

            val isTesterUser = testerRepo.isSignedIn()
            if (isTesterUser) {
                viewBinding.viewAds.updateVisibility(false)
                return@launch
            }
            // When a refresh is due, this is null, so the ad passed in is not handed on to
            // showNativeAd.
            val validAd: NativeAd? = adHandle.takeIf { !adsRepo.isSmsRefreshDue() }

            adsRepo.showNativeAd(
                act,
                viewBinding.viewAds,
                validAd,
                AdsManager.AdType.MESSAGE,
                { newAd -> DelayHelper.post(adState, newAd) },
                { viewBinding.viewAds.updateVisibility(true) }
            )
        }
    }
    fun sendUssdMessage(appActivity: BaseActivity, viewUssd: View, edtMsgName: TextInputEditText){
        CoroutineLauncher.launch(this){ instructionRepo.scheduleMessageInstructions(appActivity,viewUssd,edtMsgName) }
    }

    fun applyTime(dialog: BaseBindingDialog, txtTime: TextView){
        CoroutineLauncher.launch(this){ instructionRepo.scheduleSelectTime(dialog,txtTime) }
    }

    fun handleUri(act: BaseActivity, uri: Uri?){
        // A null uri still goes through the launcher with toggle and errors, but nothing is
        // loaded.
        CoroutineLauncher.launch(this, toggle = toggle, errors = errors){
            if (uri != null) contactRepo.loadContact(act, uri)
        }
    }

    fun loadInitialData() {
        CoroutineLauncher.launch(this, toggle = toggle, errors = errors) {
            infoMessageRepo.loadMessage()
            DelayHelper.post(timeRange, infoMessageRepo.getTimeRange())
        }
    }

    fun updateSchedule(time: Long, enabled: Boolean = true) {
        CoroutineLauncher.launch(this) {
            messageRepository.setFlagged(time, enabled)
            // For example, updateSchedule(t) posts the formatted t to startTimeText, while
            // updateSchedule(t, false) posts it to endTimeText, after the flag has been stored.
            DelayHelper.post(if (enabled) startTimeText else endTimeText, infoMessageRepo.formatTime(time))
            DelayHelper.post(timeRange, infoMessageRepo.getTimeRange())
        }
    }

    /**
     * The pair's first value is saved as the folder, while its second value is only posted to
     * enabledState and is not passed to the repository.
     */
    fun saveSetting(setting: Pair<String, Boolean>) {
        CoroutineLauncher.launch(this) {
            messageRepository.setFolder(setting.first)
            DelayHelper.post(enabledState, setting.second)
        }
    }

}
