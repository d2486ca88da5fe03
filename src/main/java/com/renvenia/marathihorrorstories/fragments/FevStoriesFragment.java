/*
 * Lists the stories saved as favourites and opens one on tap. setDataOnViews reads every saved row
 * off the main thread, then sets a new FevStoryAdapter on the main thread with this fragment as
 * its click listener. A tap passes the whole Speech to the details screen as a serializable
 * argument.
 */
package com.renvenia.marathihorrorstories.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.activities.HomeActivity;
import com.renvenia.marathihorrorstories.adpaters.FevStoryAdapter;
import com.renvenia.marathihorrorstories.base.BaseFragment;
import com.renvenia.marathihorrorstories.database.Speech;
import com.renvenia.marathihorrorstories.database.SpeechDatabase;
import com.renvenia.marathihorrorstories.interfaces.FevSpeechListClickListener;

import java.util.List;

/**
 * The saved favourites by title, read in the background on every resume.
 */
public class FevStoriesFragment extends BaseFragment implements FevSpeechListClickListener {

    private RecyclerView rvList;

    @Override
    public View getFragmentLayout(ViewGroup container) {
        return getLayoutInflater().inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initializeViews(View view) {
        rvList = view.findViewById(R.id.rv_list);
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void setDataOnViews() {
        // Room rejects main-thread queries by default. For that reason the read runs in
        // doInBackground, and only onPostExecute, which runs back on the main thread, touches
        // rvList.
        new AsyncTask<Void, Void, List<Speech>>() {
            @Override
            protected List<Speech> doInBackground(Void... voids) {
                // Only the first getInstance call builds the database; later calls reuse the same
                // instance.
                return SpeechDatabase.getInstance(getContext()).getRepoDao().getAllSpeeches();
            }

            @Override
            protected void onPostExecute(List<Speech> speeches) {
                super.onPostExecute(speeches);
                rvList.setAdapter(new FevStoryAdapter(speeches, FevStoriesFragment.this));
            }
        }.execute();
    }

    @Override
    public void getDataFromViews() {
    }

    @Override
    public void initializePresenter() {
    }

    @Override
    public void onFevSpeechClicked(Speech speech) {
        Bundle bundle = new Bundle();
        // Passing the whole row requires Speech to be Serializable; the details screen receives it
        // under the key speech, together with its title, text and colour.
        bundle.putSerializable("speech", speech);
        HomeActivity.navController.navigate(R.id.story_details_fragment, bundle);
    }
}
