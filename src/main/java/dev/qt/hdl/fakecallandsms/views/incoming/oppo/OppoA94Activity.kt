package dev.qt.hdl.fakecallandsms.views.incoming.oppo

/** The Oppo A94 screen: the Oppo Reno 7 screen under the name its theme resolves to. */
class OppoA94Activity : OppoReno7Act()
