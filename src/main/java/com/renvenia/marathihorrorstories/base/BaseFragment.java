/*
 * Fragment base: onCreateView builds the layout and looks up its views once, while onResume runs
 * setListeners, setDataOnViews and initializePresenter every time the fragment resumes. Those
 * three hooks are therefore called again on each return to the foreground and must cope with
 * repeated calls. getDataFromViews is never called here.
 */
package com.renvenia.marathihorrorstories.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract void initializeViews(View view);
    public abstract View getFragmentLayout(ViewGroup container);
    public abstract void setListeners();
    public abstract void setDataOnViews();
    public abstract void getDataFromViews();
    public abstract void initializePresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=getFragmentLayout(container);
        initializeViews(view);
        // Inflate the layout for this fragment
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setListeners();
        setDataOnViews();
        initializePresenter();
    }
}
