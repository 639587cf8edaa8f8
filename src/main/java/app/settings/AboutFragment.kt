/*
 * Shows the about screen in a fragment that owns the top bar, setting its title and a back action
 * that finishes the host.
 */
package app.settings

import android.os.Bundle
import android.view.View

import app.args.finishHost
import app.call.screen.BaseFragment
import app.common.AboutPage
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner

import dev.qt.hdl.fakecallandsms.R

class AboutFragment : BaseFragment(R.layout.fragment_about), TopBarOwner {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar.state = SimpleTopBarState(
                title = R.string.action_bar_about,
                onBackClick = { finishHost() },
            )

        // requireActivity throws if the fragment is detached, which does not happen during
        // onViewCreated.
        AboutPage.Factory.create(requireActivity())
            .applyDarkTheme()
            .showAbout()
    }
}
