package dev.qt.hdl.fakecallandsms.views.incoming.oppo

/** The Oppo A77s screen: the Oppo Reno 7 screen under the name its theme resolves to. */
class OppoA77sAct : OppoReno7Act()
