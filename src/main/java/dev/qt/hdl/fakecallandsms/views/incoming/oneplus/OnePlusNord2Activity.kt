package dev.qt.hdl.fakecallandsms.views.incoming.oneplus

/** The OnePlus Nord 2 screen: the OnePlus 7T (OS 12) screen under the name its theme resolves to. */
class OnePlusNord2Activity : OnePlus7TOS12Activity()
