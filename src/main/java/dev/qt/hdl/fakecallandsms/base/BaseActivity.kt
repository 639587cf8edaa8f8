/*
 * An abstract activity base that creates its shared helpers lazily, on first access: a main-thread
 * handler, intent and dialog helpers, an injected state store, a loading dialog, an ads consent
 * manager and an audio player. View models that implement StateProvider are wired so that their
 * errors go to reportError and their toggle drives the loading dialog. In onCreate it installs a
 * back-press callback and applies the title and up button that subclasses supply through
 * titleResId and shouldShowHomeAsUp. Several interface overrides here only forward to the
 * interface defaults.
 */
package dev.qt.hdl.fakecallandsms.base

import ads.GoogleMobileAdsConsentManager
import app.alarm.InAppUpdateHelper
import app.alarm.InAppUpdateHost
import app.alarm.PermissionOwner
import app.alarm.PermissionRequester
import app.alarm.SystemIntentHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.viewmodel.ViewModelRegistrable
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.args.Dispatcher
import app.ui.binding2.ViewScope
import dev.qt.hdl.fakecallandsms.helper.media.AudioPlayer
import dev.qt.hdl.fakecallandsms.views.dialog.loading.LoadingDialog
import dialog.DialogHelper
import app.error.ErrorHandler
import app.locator.lazyInject
import model.ViewStateStore
import observe.ObserverHost
import session.SessionManager
import app.state.Observable
import app.state.StateProvider

abstract class BaseActivity(contentLayoutId: Int) :
    AppCompatActivity(contentLayoutId),
    ObserverHost,
    ViewModelRegistrable,
    Dispatcher,
    PermissionOwner,
    InAppUpdateHost {

    /**
     * One reporter per activity; reportError sends every error to it by default.
     */
    private val errorReporter = ErrorHandler()

    // region Services
    protected val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val presenter: SystemIntentHelper by lazy { SystemIntentHelper(this) }
    val router: DialogHelper by lazy { DialogHelper(this) }
    /**
     * Resolved through lazyInject on the first read, not when the activity is constructed.
     */
    protected val viewModel: ViewStateStore by lazyInject(ViewStateStore::class.java)
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this, this) }
    val dialogHelper: GoogleMobileAdsConsentManager by lazy { (GoogleMobileAdsConsentManager.create(this)) }
    val audioPlayer: AudioPlayer by lazy { AudioPlayer(this, this) }
    // endregion


    // region ViewModelRegistrable
    override fun initViewModel(viewModel: ViewModel) {
        // View models that do not implement StateProvider get no wiring here. Observing toggle
        // creates the lazy loadingDialog, because the method reference reads it.
        if (viewModel is StateProvider) {
            observeResult(viewModel.errors) { error -> reportError(this, error) }
            observeResult(viewModel.toggle, loadingDialog::setLoading)
        }
    }

    /**
     * Only forwards to the interface default; this override exists as a point for subclasses to
     * hook into.
     */
    override fun bindViewModel(viewModel: ViewModel) {
        super.bindViewModel(viewModel)
    }

    @CallSuper
    override fun registerViewModel(viewModel: ViewModel) {
        super.registerViewModel(viewModel)
    }
    // endregion

    // region ObserverHost
    override fun <T> observeLiveData(data: LiveData<T>, observer: Observer<in T>) {
        super.observeLiveData(data, observer)
    }

    override fun <T> observeResult(observable: Observable<T>, observer: Observer<T>) {
        super.observeResult(observable, observer)
    }
    // endregion

    // region ActionBar
    protected open fun shouldShowHomeAsUp(): Boolean = false

    protected fun setTitleResource(titleRes: Int) {
        // A zero resource keeps whatever title the action bar already has, and nothing happens
        // when there is no support action bar.
        supportActionBar?.let { if (titleRes != 0) it.setTitle(titleRes) }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press finishes the activity unless the session handles it; any failure also finishes
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // The callback is enabled, so it always consumes the press: while the
                        // session is active the activity stays open and the system default back
                        // action does not run.
                        if (!SessionManager.get(this@BaseActivity).isActive) {
                            finish()
                        }
                    } catch (e: Exception) {
                        finish()
                    }
                }
            })

        // titleResId defaults to 0, which leaves the title unchanged; subclasses override it to
        // set one.
        setTitleResource(titleResId)
        if (shouldShowHomeAsUp() && supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override val permissionRequester: PermissionRequester
        get() = super.permissionRequester

    /**
     * Each read builds a new helper through createUpdateHelper, so callers that need one instance
     * should keep their own reference.
     */
    val navigationCoordinator: InAppUpdateHelper
        get() = InAppUpdateHost.createUpdateHelper(this)

    override val viewScope: ViewScope
        get() = super<PermissionOwner>.viewScope

    /**
     * Returns the same lazy instance as router.
     */
    val dialogController: DialogHelper
        get() = router

    /**
     * Open, so a subclass can replace the reporting; by default the activity and the error are
     * passed to the shared errorReporter.
     */
    open fun reportError(activity: BaseActivity, error: Throwable) {
        errorReporter.handleActivityError(activity, error)
    }

    open val titleResId: Int get() = 0


}
