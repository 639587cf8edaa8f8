/*
 * Inflates the layout a subclass names, lets ButterKnife bind that subclass's annotated views and
 * click methods, then hands the view to the subclass's initViews.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public void b(final Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initViews, so a subclass's bound fields are already set when
        // initViews reads them.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    protected abstract void initViews(View v);

    protected abstract int getLayoutId();

}
