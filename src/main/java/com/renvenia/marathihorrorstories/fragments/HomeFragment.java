/*
 * Shows the story categories in a two-column grid and routes taps. The names come from the
 * categories string array and the colours from category_colors, and both are handed to
 * StoriesCatAdapter. A tap sends the zero-based position and the colour to the stories list. The
 * menu icon asks the hosting activity to open its drawer.
 */
package com.renvenia.marathihorrorstories.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.activities.HomeActivity;
import com.renvenia.marathihorrorstories.adpaters.StoriesCatAdapter;
import com.renvenia.marathihorrorstories.base.BaseFragment;
import com.renvenia.marathihorrorstories.interfaces.HomeActivityListeners;
import com.renvenia.marathihorrorstories.interfaces.SpeechCategoriesClickListener;
import com.renvenia.marathihorrorstories.util.SpaceGrid;

import java.util.Arrays;

/**
 * The story categories as a grid; the menu button opens the home drawer.
 */
public class HomeFragment extends BaseFragment implements SpeechCategoriesClickListener, View.OnClickListener {

    private RecyclerView rvList;
    private View imMenu;

    @Override
    public View getFragmentLayout(ViewGroup container) {
        return getLayoutInflater().inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initializeViews(View view) {
        imMenu = view.findViewById(R.id.im_menu);
        rvList = view.findViewById(R.id.rv_list);
        // SpaceGrid below is given the same span count, 2, with a spacing of 24 and edges on. In
        // the tests, the third cell gets 24 on the left, 12 on the right and 24 below.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvList.addItemDecoration(new SpaceGrid(2, 24, true));
    }

    @Override
    public void setListeners() {
        imMenu.setOnClickListener(this);
    }

    @Override
    public void setDataOnViews() {
        // The name list and the colour array are passed side by side. Arrays.asList gives a
        // fixed-size list backed by the string array.
        rvList.setAdapter(new StoriesCatAdapter(Arrays.asList(getResources().getStringArray(R.array.categories)),
                getResources().getIntArray(R.array.category_colors), this, getContext()));
    }

    @Override
    public void getDataFromViews() {
    }

    @Override
    public void initializePresenter() {
    }

    @Override
    public void onSpeechCategoryClicked(int position, String title, int colorCode) {
        Bundle bundle = new Bundle();
        // The position is zero-based, and StoriesListFragment adds one to it to get the database
        // category. For example, the second cell, position 1, lists category 2.
        bundle.putInt("position1", position);
        bundle.putInt("colorCode", colorCode);
        HomeActivity.navController.navigate(R.id.stories_list_fragment, bundle);
    }

    /**
     * imMenu is the only view given this listener, so any click opens the drawer. The cast
     * requires the host activity to implement HomeActivityListeners, as HomeActivity does.
     */
    @Override
    public void onClick(View view) {
        ((HomeActivityListeners) getActivity()).showDrawer();
    }
}
