/*
 * Displays a fixed rules-and-prizes layout. Its only setup gives the top bar a title and a back
 * action that finishes the host.
 */
package app.event

import android.os.Bundle
import android.view.View
import app.call.screen.BaseFragment
import dev.qt.hdl.fakecallandsms.R
import app.args.finishHost
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner

class RulesAndPrizesFragment : BaseFragment(R.layout.frag_rules_and_prizes), TopBarOwner {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.state = SimpleTopBarState(R.string.top_bar_rules_prizes) { finishHost() }
    }

}
