/*
 * Hosts a two-page tabbed screen with a timer page and a schedule page, keeps the pager and the
 * tab strip in step, and loads a native ad into the shared layout binding. onCreate builds the top
 * bar and the overlay helper before calling checkPermissions, because the permission callbacks use
 * overlayHelper. Both the exact-alarm request's lambda and the launcher's first callback run
 * handleOverlayGranted, which watches the overlay permission and explains it while it is missing.
 * Ad loading runs through a view model that chooses the ad view's visibility from network and
 * sign-in state.
 */
package dev.qt.hdl.fakecallandsms.views.call.timer

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.support.core.view.activityBinding
import android.support.viewmodel.ViewModelRegistrable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.nativead.NativeAd
import app.calltimer.CallTimerFragment
import app.calltimer.CallTimerScheduleFragment
import app.state.StateHolder
import app.state.StateProvider
import app.topbar.TopBarAdapter
import app.topbar.TopBarAdapterImpl
import app.topbar.TopBarOwner
import app.ui.registerIntentWithCallbacks
import app.ui.updateVisibility
import app.livedata.LiveEvent
import com.google.android.material.tabs.TabLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.ui.binding.MainTabsBinding
import dev.qt.hdl.fakecallandsms.helper.overlays.OverlayHelper
import ads.AdsManager
import ads.UserGateway

/**
 * Implements the overlay listener so that OverlayHelper, which is given this activity twice, can
 * report a grant or a denial back here.
 */
class CallTimerActivity : BaseActivity(R.layout.activity_call_timer), TopBarOwner,
    OverlayHelper.OverlayPermissionListener {

    override lateinit var topBar: TopBarAdapter

    lateinit var overlayHelper: OverlayHelper

    private val binding: MainTabsBinding by activityBinding(MainTabsBinding::bind)

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read from one thread. The
     * first read, in onCreate, creates the model through the saving factory.
     */
    private val timerViewModel: CallTimerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = SavableViewModelFactory(this)
        val model = ViewModelProvider(this, factory).get(CallTimerViewModel::class.java)
        // Let the activity keep track of the view model it created
        if (this is ViewModelRegistrable) {
            registerViewModel(model)
        }
        model
    }

    /**
     * Registered as a field initializer, so it already exists before onCreate runs. The second
     * callback calls checkPermissions again, which repeats the request.
     */
    private val overlayPermissionLauncher =
        registerIntentWithCallbacks({ handleOverlayGranted() }, {
            checkPermissions()
        })

    override fun onOverlayPermissionGranted() {
        // Nothing more to do: the alarm path needs only the grant itself.
    }

    /**
     * The dialog checks the permission itself, so a denial while the permission is already held
     * shows nothing.
     */
    override fun onOverlayPermissionDenied() {
        showOverlayPermissionDialog()
    }

    /**
     * The presenter comes from BaseActivity and gets both the launcher and a lambda that leads to
     * the same handleOverlayGranted path.
     */
    private fun checkPermissions() {
        presenter.requestExactAlarmPermission(overlayPermissionLauncher) {
            handleOverlayGranted()
        }
    }

    @SuppressLint("MissingPermission")
    private fun showOverlayPermissionDialog() {
        if (!overlayHelper.hasOverlayPermission()) {
            overlayHelper.showAlertFromResources(
                this,
                R.string.title_over_other_apps,
                R.string.msg_over_other_apps,
                R.string.label_ok
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topBar = TopBarAdapterImpl(this, binding.topBar)
        // Must be assigned before checkPermissions; if a callback reached handleOverlayGranted
        // first, reading the lateinit field would throw.
        overlayHelper = OverlayHelper(this, this)
        checkPermissions()

        // Building the adapter already attaches it to the pager through its init block, so only
        // the tab wiring is called here.
        TabsAdapter(binding.pager, this).attachTabLayout(binding.callTimerTabs)
        timerViewModel.loadAds(this, binding)
    }


    /**
     * Starts watching the "Draw over other apps" permission and asks for it again while it is missing.
     */
    private fun handleOverlayGranted() {
        // Below Android M the overlay permission is granted at install time, so nothing is watched
        // or shown there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayHelper.startWatching()
            showOverlayPermissionDialog()
        }
    }

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    class TabsAdapter(
        private val viewPager: ViewPager2,
        fragment: FragmentActivity
    ) : FragmentStateAdapter(fragment) {
        init {
            viewPager.adapter = this
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 gives the timer page; with an item count of 2, only position 1 reaches
            // the schedule page.
            return if (position == 0) {
                CallTimerFragment()
            } else {
                CallTimerScheduleFragment()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }

        fun attachTabLayout(tabHelp: TabLayout) {
            tabHelp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The equality checks here and in onPageSelected stop a loop. Tapping tab 1
                    // sets currentItem to 1, which fires onPageSelected(1); the selected tab is
                    // already 1, so it returns.
                    if (tab.position == viewPager.currentItem) {
                        return
                    }
                    viewPager.currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (tabHelp.selectedTabPosition == position) {
                        return
                    }
                    // getTabAt returns null for a position that has no tab, and then no tab is
                    // selected.
                    tabHelp.getTabAt(position)?.select()
                }
            })
        }
    }

    class CallTimerViewModel(
        private val testerRepo: UserGateway,
        private val adsRepo: AdsManager
    ) : ViewModel(), StateProvider by StateHolder() {

        /**
         * Receives each loaded native ad, posted through DelayHelper from the ad manager's first
         * callback.
         */
        val eventFlow = LiveEvent<NativeAd>()


        fun loadAds(act: BaseActivity, viewBinding: MainTabsBinding) {
            CoroutineLauncher.launch(this) {
                // When isNetworkConnected() is false, the visibility of the ad view is not touched.
                // Signed-in users always get it hidden.
                if (act.presenter.isNetworkConnected()) {
                    if (testerRepo.isSignedIn()) {
                        viewBinding.adsView.updateVisibility(false)
                    } else {
                        adsRepo.showNativeAd(
                            act,
                            viewBinding.adsView,
                            null,
                            AdsManager.AdType.CALL,
                            { DelayHelper.post(eventFlow, it) },
                            {
                                // The ad view is only made visible from this callback, never
                                // before the ad manager calls it.
                                viewBinding.adsView.updateVisibility(true)
                            }
                        )
                    }
                }

            }
        }
    }
}
