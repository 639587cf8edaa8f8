package dev.qt.hdl.fakecallandsms.views.incoming.oppo

/** The Oppo A76 screen: the Oppo Reno 7 screen under the name its theme resolves to. */
class OppoA76Activity : OppoReno7Act()
