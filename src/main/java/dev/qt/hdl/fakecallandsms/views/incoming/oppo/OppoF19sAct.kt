package dev.qt.hdl.fakecallandsms.views.incoming.oppo

/** The same plain Oppo screen as [OppoA76Activity], under the name its theme resolves to. */
class OppoF19sAct : OppoA76Activity()
