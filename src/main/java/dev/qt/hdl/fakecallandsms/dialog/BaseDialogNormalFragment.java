/*
 * Base for dialog fragments that only supply a layout id and setup code: onCreateView inflates
 * that layout, removes the dialog title bar, binds annotated views with ButterKnife and then
 * passes the view to setupView.
 */
package dev.qt.hdl.fakecallandsms.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

public abstract class BaseDialogNormalFragment extends DialogFragment {

    public abstract int getLayoutId();

    public abstract void setupView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
        // Runs after binding, so subclasses can already use their bound fields here.
        setupView(view);
        return view;
    }
}
