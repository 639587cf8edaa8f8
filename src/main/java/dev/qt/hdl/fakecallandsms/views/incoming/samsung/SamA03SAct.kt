package dev.qt.hdl.fakecallandsms.views.incoming.samsung

/** The Samsung A03s screen: the Samsung A13 screen under the name its theme resolves to. */
class SamA03SAct : SamA13Activity()
