package dev.qt.hdl.fakecallandsms.views.incoming.vivo

/** The Vivo V2111 screen: the Vivo Y95 screen under the name its theme resolves to. */
class VivoV2111Act : VivoY95Activity()
