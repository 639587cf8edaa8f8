/*
 * Shows call-screen themes in a ViewPager2 whose pages are paired with TabLayout tabs, and lets
 * the user jump to the tab matching their device. The nested view model refreshes the theme data
 * from its repository when it is created, and the activity turns each (titles, index) emission
 * into tabs. The right top-bar button runs a device lookup in a coroutine, and the view model
 * posts a found or not-found event carrying a message id and a tab index. The tab adapter builds
 * one fragment per position and keeps tabs and pages in step in both directions, with each side
 * returning early when it is already in sync so the two listeners don't keep triggering each
 * other.
 */
package dev.qt.hdl.fakecallandsms.views.theme

import app.coroutine.CoroutineLauncher
import android.os.Bundle
import android.support.core.view.activityBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.destinations.Destination
import app.destinations.Router
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.ui.binding.MainBinding
import ads.DeviceModelSetup
import app.device.theme.AsusThemes
import app.device.theme.CatThemes
import app.device.theme.GoogleThemes
import app.device.theme.HolidayThemes
import app.device.theme.HtcThemes
import app.device.theme.HuaweiThemes
import app.device.theme.InfinixThemes
import app.device.theme.LenovoThemes
import app.device.theme.LgThemes
import app.device.theme.LtMobileThemes
import app.device.theme.MotorolaThemes
import app.device.theme.NokiaThemes
import app.device.theme.OnePlusThemes
import app.device.theme.OppoThemes
import app.device.theme.OtherThemes
import app.device.theme.RealmeThemes
import app.device.theme.SamsungThemes
import app.device.theme.SkyDevicesThemes
import app.device.theme.SonyThemes
import app.device.theme.TclThemes
import app.device.theme.TecnoThemes
import app.device.theme.TeksunThemes
import app.device.theme.TenOrThemes
import app.device.theme.TinnoThemes
import app.device.theme.VivoThemes
import app.device.theme.XiaomiThemes
import app.livedata.LiveEvent
import app.livedata.DelayHelper
import app.args.finishHost
import app.state.StateHolder
import app.state.StateProvider
import app.topbar.ImageButtonRightTopBar
import app.topbar.TopBarAdapterImpl
import app.topbar.TopBarAdapter
import app.topbar.TopBarOwner
import app.ui.getStringArray2
import app.ui.selectTabDelayed
import app.ui.setDebouncedClickListener

/**
 * topBar is lateinit and only assigned in onCreate, so reading it before onCreate runs throws.
 */
class CallThemeActivity : BaseActivity(R.layout.activity_call_theme), TopBarOwner {
    private val binding by activityBinding(MainBinding::bind)
    override lateinit var topBar: TopBarAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topBar = TopBarAdapterImpl(this, binding.topBar)
        // The right button's handler reaches themeViewModel, which is built lazily on first
        // access; the observeLiveData calls below already force that during onCreate.
        topBar.state = ImageButtonRightTopBar(
                title = R.string.action_bar_theme,
                onBackClick = { finishHost() },
                onBtnRightClick = { themeViewModel.checkDeviceFound() }
            )
        binding.apply {
            val pager = viewPager
            val tabHelp = tabLayout
            // The adapter's init block assigns itself to the pager, so constructing it is enough;
            // attachTabLayout then links the tabs to it.
            val adapter = CallThemeTabAdapter(pager, this@CallThemeActivity)
            adapter.attachTabLayout(tabHelp)
            helpButton.setDebouncedClickListener(::onHelpClick)
            observeLiveData(themeViewModel.tabs, ::displayTab)

            // Both events carry a (stringId, tabIndex) pair that is destructured here. The found
            // case shows a notification and the not-found case shows an error, and both then
            // select the tab at the posted index.
            observeLiveData(themeViewModel.foundEvent) { (messageId, tabIndex) ->
                dialogController.showNotificationMessage(messageId)
                tabLayout.selectTabDelayed(tabIndex)
            }
            observeLiveData(themeViewModel.notFoundEvent) { (messageId, tabIndex) ->
                dialogController.showErrorRes(messageId)
                tabLayout.selectTabDelayed(tabIndex)
            }
        }
    }

    /**
     * themes.first holds the tab titles in order and themes.second the index to select, e.g.
     * (["A","B","C"], 2) adds three tabs and then selects the third; selection happens only after
     * the tabs exist.
     */
    private fun displayTab(themes: Pair<List<String>, Int>) {
        binding.tabLayout.apply {
            themes.first.forEach { theme ->
                val tab = newTab().setText(theme)
                addTab(tab)
            }
            this.selectTabDelayed(themes.second)
        }
    }

    private fun onHelpClick(view: View) {
        Router.launchActivity(this, Destination.ThemeHelp)
    }

    /**
     * toggle and errors come from one StateHolder and are passed to every launch, so loading and
     * failures of both coroutines surface through StateProvider.
     */
    class CallThemeViewModel(
        private val callThemeTabRepo: app.device.theme.CallThemeViewModel,
        private val callThemeRepository: DeviceModelSetup
    ) : ViewModel(), StateProvider {
        private val stateHolder = StateHolder()
        override val toggle get() = stateHolder.toggle
        override val errors get() = stateHolder.errors
        /**
         * tabs is the repository's own LiveData, so whatever refreshTheme publishes reaches
         * displayTab without copying.
         */
        val tabs = callThemeTabRepo.themeLiveData
        val foundEvent = LiveEvent<Pair<Int, Int>>()         // (stringId, tabIndex)
        val notFoundEvent = LiveEvent<Pair<Int, Int>>()

        private fun loadTheme() {
            CoroutineLauncher.launch(this, toggle, errors) {
                callThemeTabRepo.refreshTheme()
            }
        }

        /**
         * The Boolean from selectDeviceByModel alone decides which of the two events is posted.
         */
        fun checkDeviceFound() {
            CoroutineLauncher.launch(this, toggle, errors) {
                // getCurrentThemeIndex() is read only after selectDeviceByModel finishes, so both
                // events carry the index as it stands after the lookup.
                if (callThemeRepository.selectDeviceByModel()) {
                    DelayHelper.post(foundEvent,
                        R.string.msg_found_theme_device to callThemeTabRepo.getCurrentThemeIndex()
                    )
                } else {
                    DelayHelper.post(notFoundEvent,
                        R.string.msg_not_found_theme_device to callThemeTabRepo.getCurrentThemeIndex()
                    )
                }
            }
        }

        /**
         * Property initializers and init blocks run in textual order, so stateHolder already
         * exists when loadTheme reads toggle and errors; moving this block above stateHolder would
         * break that.
         */
        init {
            loadTheme()
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read from one thread.
     * ViewModelProvider keeps the model scoped to this activity, and registration happens once per
     * activity instance when the activity is ViewModelRegistrable.
     */
    private val themeViewModel: CallThemeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity: FragmentActivity = this
        val factory = SavableViewModelFactory(activity)
        val tempViewModel = ViewModelProvider(activity, factory)
            .get(CallThemeViewModel::class.java)
        if (activity is ViewModelRegistrable) {
            activity.registerViewModel(tempViewModel)
        }
        tempViewModel
    }


    /**
     * The activity is kept both as the FragmentStateAdapter host and to read the string array that
     * sets the page count.
     */
    class CallThemeTabAdapter(
        private val viewPager: ViewPager2,
        private val fragment: FragmentActivity
    ) : FragmentStateAdapter(fragment) {
        init {
            viewPager.adapter = this
        }

        /**
         * Positions 0 to 24 map to fixed fragments, and any other position falls to OtherThemes,
         * e.g. both 25 and 26 give OtherThemes.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HolidayThemes()
                1 -> GoogleThemes()
                2 -> SamsungThemes()
                3 -> NokiaThemes()
                4 -> HtcThemes()
                5 -> SonyThemes()
                6 -> OppoThemes()
                7 -> XiaomiThemes()
                8 -> HuaweiThemes()
                9 -> AsusThemes()
                10 -> TenOrThemes()
                11 -> MotorolaThemes()
                12 -> InfinixThemes()
                13 -> VivoThemes()
                14 -> TecnoThemes()
                15 -> LgThemes()
                16 -> OnePlusThemes()
                17 -> SkyDevicesThemes()
                18 -> TclThemes()
                19 -> RealmeThemes()
                20 -> LenovoThemes()
                21 -> TeksunThemes()
                22 -> TinnoThemes()
                23 -> CatThemes()
                24 -> LtMobileThemes()
                else -> OtherThemes()
            }
        }

        /**
         * A tab tap moves the pager. The position guard stops a second page change when the tab
         * was selected by TabSyncPageCallback after a swipe.
         */
        fun attachTabLayout(tabHelp: TabLayout) {
            tabHelp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == viewPager.currentItem) return // Skip if already on this page

                    viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

            })
            // Sync ViewPager scroll -> TabLayout
            viewPager.registerOnPageChangeCallback(
                TabSyncPageCallback(tabHelp)
            )
        }

        /**
         * The count is read from the string array on each call, so the number of pages equals its
         * length regardless of how many tabs exist.
         */
        override fun getItemCount(): Int {
            return fragment.getStringArray2(R.array.device_all).size
        }
    }

    /**
     * getTabAt returns null when position is past the tab count, for example before displayTab has
     * added tabs, and the safe call then skips selection.
     */
    private class TabSyncPageCallback(
        private val tabLayout: TabLayout
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Avoid unnecessary selection if already set
            if (tabLayout.selectedTabPosition == position) return
            // Select ONLY the tab that matches the ViewPager position
            tabLayout.getTabAt(position)?.select()
        }
    }
}
