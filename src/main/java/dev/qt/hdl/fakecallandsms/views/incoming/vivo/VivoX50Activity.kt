package dev.qt.hdl.fakecallandsms.views.incoming.vivo

/** The Vivo X50 screen: the Vivo Y95 screen under the name its theme resolves to. */
class VivoX50Activity : VivoY95Activity()
