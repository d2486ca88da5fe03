/*
 * Lists the story titles of one category and opens the chosen story. initializeViews reads the
 * category index and its colour from the arguments, and setDataOnViews uses them to load titles
 * from DatabaseHelper. A tap forwards both indexes, the title and the colour to the details
 * screen.
 */
package com.renvenia.marathihorrorstories.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.activities.HomeActivity;
import com.renvenia.marathihorrorstories.adpaters.StoriesListAdapter;
import com.renvenia.marathihorrorstories.base.BaseFragment;
import com.renvenia.marathihorrorstories.database.DatabaseHelper;
import com.renvenia.marathihorrorstories.interfaces.StoriesListClickListener;

/**
 * The story titles of the category passed as position1, counted from 0.
 */
public class StoriesListFragment extends BaseFragment implements StoriesListClickListener {

    private RecyclerView rvList;
    private int position1, colorCode;

    @Override
    public View getFragmentLayout(ViewGroup container) {
        return getLayoutInflater().inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initializeViews(View view) {
        rvList = view.findViewById(R.id.rv_list);
        // getArguments is null when the fragment is reached without a bundle, so this screen has
        // to be navigated to with one. A key that is absent from the bundle reads as 0.
        position1 = getArguments().getInt("position1");
        colorCode = getArguments().getInt("colorCode");
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void setDataOnViews() {
        // Table categories start at 1 while grid positions start at 0, hence position1 + 1; the
        // second grid cell, position 1, reads category 2. A new helper is made on each call, but
        // the database file is only filled the first time.
        rvList.setAdapter(new StoriesListAdapter(getContext(), new DatabaseHelper(getContext()).getTitles(position1 + 1),
                colorCode, this, position1));
    }

    @Override
    public void getDataFromViews() {
    }

    @Override
    public void initializePresenter() {
    }

    @Override
    public void speechListItemClicked(int position1, int position2, String speechTitle) {
        Bundle bundle = new Bundle();
        // position2 is the row's index within this category. Because titles come back in file
        // order, it matches the same index in getDescription's list.
        bundle.putString("speechTitle", speechTitle);
        bundle.putInt("position1", position1);
        bundle.putInt("position2", position2);
        bundle.putInt("colorCode", colorCode);
        HomeActivity.navController.navigate(R.id.story_details_fragment, bundle);
    }
}
