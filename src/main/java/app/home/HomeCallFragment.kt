/*
 * Home screen with two tabs backed by a ViewPager2, where page 0 holds the phone call fragment and
 * page 1 the video call fragment. On view creation it sets the top bar title, builds the pager
 * adapter (which attaches itself to the pager) and links that adapter to the tab layout. Selecting
 * a tab moves the pager. A page change reports its position to a callback that sets the secondary
 * view's call FAB state, then selects the matching tab. The equal-position early returns stop the
 * two listeners from triggering each other again. onResume resets the host background colour each
 * time the fragment returns.
 */
package app.home

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.call.screen.BaseFragment
import app.calltype.HomeVideoCallFragment
import app.infocall.HomePhoneCallFragment
import app.topbar.MainTopBarState
import app.topbar.TopBarOwner
import app.ui.binding.HomeTabsBinding
import app.ui.getColorCompat
import app.ui.setCallFabState
import com.google.android.material.tabs.TabLayout
import dev.qt.hdl.fakecallandsms.R

class HomeCallFragment : BaseFragment(R.layout.fragment_home_call), TopBarOwner {
    private val binding by fragmentBinding(HomeTabsBinding::bind)

    /** Whether the video call page is the one shown. */
    val isVideoPage: Boolean get() = binding.pager.currentItem == 1

    override fun onResume() {
        super.onResume()
        hostViews().backgroundView().setBackgroundColor(requireContext().getColorCompat(R.color.cyan_230))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (topBar.state as MainTopBarState).setTitle(R.string.app_name)
        // The callback passes true only for page 1, the same test isVideoPage uses.
        val adapter = TabsPagerAdapter(binding.pager, ownerFragment()) { position ->
            hostViews().secondaryView().setCallFabState(position == 1)
        }
        // This listener ignores every tab event, so adding it changes no behaviour.
        val stackListener = EmptyTabListener()
        adapter.bindTabLayout(binding.homeTabs)
        binding.homeTabs.addOnTabSelectedListener(stackListener)
    }

    class EmptyTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    class TabsPagerAdapter(
        private val viewPager: ViewPager2,
        fragment: Fragment,
        private val itemSelected: (Int) -> Unit
    ) : FragmentStateAdapter(fragment) {

        init {
          viewPager.setAdapter(this)
        }

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                HomePhoneCallFragment()
            } else {
                HomeVideoCallFragment()
            }
        }

        // Keeps the selected tab and the current pager page in sync.
        fun bindTabLayout(tabHelp: TabLayout) {
            tabHelp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // When the pager is already on this page, for example because onPageSelected
                    // selected the tab, setting it again is skipped.
                    if (tab.position == viewPager.currentItem) {
                        return
                    }
                    viewPager.currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })

            viewPager.registerOnPageChangeCallback(object :androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This runs before the early return, so the FAB state is updated on every page
                    // selection, even when the tab already matches.
                    itemSelected.invoke(position)
                    if (tabHelp.selectedTabPosition == position) {
                        return
                    }
                    // getTabAt(position) may return null, in which case nothing is selected.
                    tabHelp.getTabAt(position)?.select()
                }
            })
        }
    }
}
