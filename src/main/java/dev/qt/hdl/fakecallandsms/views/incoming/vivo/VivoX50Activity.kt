package dev.qt.hdl.fakecallandsms.views.incoming.vivo

/** The same plain Vivo screen as [VivoV2111Act], under the name its theme resolves to. */
class VivoX50Activity : VivoV2111Act()
