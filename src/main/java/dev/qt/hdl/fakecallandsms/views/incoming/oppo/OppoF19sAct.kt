package dev.qt.hdl.fakecallandsms.views.incoming.oppo

/** The Oppo F19s screen: the Oppo Reno 7 screen under the name its theme resolves to. */
class OppoF19sAct : OppoReno7Act()
