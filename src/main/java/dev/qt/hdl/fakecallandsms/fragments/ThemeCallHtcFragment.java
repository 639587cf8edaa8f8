/*
 * Supplies only the HTC call-theme layout, and both its view setup and its click handler do
 * nothing at all.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.view.View;

import dev.qt.hdl.fakecallandsms.R;

public class ThemeCallHtcFragment extends BaseFragment {
    @Override
    protected void initViews(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_call_htc;
    }

    @Override
    public void onClick(View v) {

    }
}
