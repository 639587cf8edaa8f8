package app.topbar

import app.ui.binding2.BaseTopBar

/**
 * Common parent, so every top bar here shares one base type.
 */
abstract class TopBarBase : BaseTopBar()
