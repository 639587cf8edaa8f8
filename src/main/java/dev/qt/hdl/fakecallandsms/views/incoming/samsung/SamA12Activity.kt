package dev.qt.hdl.fakecallandsms.views.incoming.samsung

/** The Samsung A12 screen: the Samsung A20 (Android 11) screen under the name its theme resolves to. */
class SamA12Activity : SamA20OS11Activity()
