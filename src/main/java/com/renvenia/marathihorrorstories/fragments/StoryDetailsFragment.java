/*
 * Shows one story's title and text, lets the reader share or copy it, and toggles it as a
 * favourite kept in a local database. onCreateView reads the arguments in one of two modes: a
 * saved Speech object, or a title with two list positions and a colour code used to load the text
 * through DatabaseHelper. setDataOnViews then fills the views and sets the starting favourite
 * state, either at once or after a background lookup by title. addToFevorate and setSpeech keep
 * the isFev flag and the heart icon in step, while a banner ad is created with the view and
 * follows the fragment's pause, resume and destroy.
 */
package com.renvenia.marathihorrorstories.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.activities.HomeActivity;
import com.renvenia.marathihorrorstories.base.BaseFragment;
import com.renvenia.marathihorrorstories.database.DatabaseHelper;
import com.renvenia.marathihorrorstories.database.Speech;
import com.renvenia.marathihorrorstories.database.SpeechDatabase;
import com.renvenia.marathihorrorstories.databinding.StoryDetailsBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class StoryDetailsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; the other methods reach every view through it, so they need
     * onCreateView to have run first.
     */
    private StoryDetailsBinding storyDetailsBinding;
    private Animation rotate_forward, rotate_backward, fab_open, fab_close;
    private DatabaseHelper databaseHelper;
    private String speechTitle;
    /**
     * position1 and position2 select the story text in DatabaseHelper when no saved Speech is
     * passed; colorCode is stored with each favourite.
     */
    private int position1, position2, colorCode;
    /**
     * Non-null only when the fragment was opened with a saved Speech argument, and setDataOnViews
     * then treats the story as already a favourite.
     */
    private Speech speech;
    /**
     * True while the shown story is marked as a favourite; decides whether the next heart tap
     * deletes or inserts.
     */
    private boolean isFev = false;
    private int randomSpeechId;
    private boolean isFloatingButtonOpen = false;
    private AdView mAdView;

    @Override
    public View getFragmentLayout(ViewGroup container) {
        return getLayoutInflater().inflate(R.layout.story_details, container, false);
    }

    @Override
    public void initializeViews(View view) {

    }

    @Override
    public void initializePresenter() {
    }

    @Override
    public void setListeners() {
        storyDetailsBinding.imBack.setOnClickListener(this);
        storyDetailsBinding.fltBtnShare.setOnClickListener(this);
        storyDetailsBinding.imCopy.setOnClickListener(this);
        storyDetailsBinding.imFevorate.setOnClickListener(this);
    }

    @Override
    public void getDataFromViews() {

    }

    @Override
    public void setDataOnViews() {
        storyDetailsBinding.tvSpeechName.setText(speechTitle);
        storyDetailsBinding.tvTitle.setText(speechTitle);

        // Without a saved Speech the text comes from the helper: position1 is passed plus one and
        // position2 indexes the returned list, so positions 0 and 3 read the fourth entry for 1.
        if (speech == null) {
            storyDetailsBinding.tvSpeechDescription.setText(databaseHelper.getDescription(position1 + 1).get(position2));
            // isFev stays false until checkSpeech finds a stored row with this trimmed title off
            // the main thread and fills the heart.
            checkSpeech(new Speech(0, storyDetailsBinding.tvTitle.getText().toString().trim(),
                    storyDetailsBinding.tvSpeechDescription.getText().toString().trim(), colorCode));
        } else {
            // A Speech argument already stands for a stored favourite, so the flag and filled
            // heart are set without a lookup.
            isFev = true;
            storyDetailsBinding.tvSpeechDescription.setText(speech.speechDescription);
            storyDetailsBinding.imFevorate.setImageResource(R.drawable.ic_favorite_filled);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        storyDetailsBinding = StoryDetailsBinding.inflate(getLayoutInflater(), container, false);

        // onPause, onResume and onDestroy call mAdView without a null check, so it has to be
        // created here with the view.
        mAdView = new AdView(getContext());
        mAdView.setAdUnitId(getString(R.string.banner));
        storyDetailsBinding.adView.addView(mAdView);
        loadBanner();

        // getArguments must be non-null; a Speech under "speech" selects favourite mode, otherwise
        // the four separate keys are read, and getInt yields 0 for any missing key.
        speech = (Speech) getArguments().getSerializable("speech");

        if (speech != null) {
            speechTitle = speech.speechTitle;
            colorCode = speech.colorCode;
        } else {
            speechTitle = getArguments().getString("speechTitle");
            position1 = getArguments().getInt("position1");
            position2 = getArguments().getInt("position2");
            colorCode = getArguments().getInt("colorCode");
        }

        databaseHelper = new DatabaseHelper(getContext());
        fab_open = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(getContext(), R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_backward);

        return storyDetailsBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.im_back:
                // Goes back through the navigation controller held statically on HomeActivity.
                HomeActivity.navController.popBackStack();
                break;

            case R.id.flt_btn_share:
                share();
                break;

            case R.id.im_copy:
                copyToClipBoard();
                break;

            case R.id.im_fevorate:
                addToFevorate();
                break;

        }
    }

    private void addToFevorate() {
        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        storyDetailsBinding.imFevorate.startAnimation(startAnimation);
        // The flag and icon flip at once, before the database task ends; deletion passes only the
        // trimmed title, while insertion stores a whole Speech built from the current views.
        if (isFev) {
            isFev = false;
            storyDetailsBinding.imFevorate.setImageResource(R.drawable.ic_favorite_blank);
            deleteSpeech(new Speech(0, storyDetailsBinding.tvTitle.getText().toString().trim(),
                    storyDetailsBinding.tvSpeechDescription.getText().toString().trim(), colorCode));
        } else {
            insertSpeech(new Speech(0, storyDetailsBinding.tvTitle.getText().toString().trim(),
                    storyDetailsBinding.tvSpeechDescription.getText().toString().trim(), colorCode));
            storyDetailsBinding.imFevorate.setImageResource(R.drawable.ic_favorite_filled);
            isFev = true;
        }
    }

    public void share() {
        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        storyDetailsBinding.fltBtnShare.startAnimation(startAnimation);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        // The shared text is the trimmed story text followed by a line naming the app and its
        // store page.
        i.putExtra(Intent.EXTRA_TEXT, storyDetailsBinding.tvSpeechDescription.getText().toString().trim() +
                "\n Marathi Horror Stories App" + " at " + " https://play.google.com/store/apps/details?id=com.renvenia.marathihorrorstories");
        i.setType("text/plain");
        startActivity(i);
    }

    public void copyToClipBoard() {
        Animation startAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        storyDetailsBinding.imCopy.startAnimation(startAnimation);
        // The toast appears before the clip is written; the clip carries the same text that share
        // sends, under the label "data".
        Toast.makeText(getContext(), getContext().getResources().getString(R.string.copy), Toast.LENGTH_LONG).show();
        ClipboardManager myClipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("data", storyDetailsBinding.tvSpeechDescription.getText().toString().trim() +
                "\n Marathi Horror Stories App" + " at " + " https://play.google.com/store/apps/details?id=com.renvenia.marathihorrorstories");
        myClipboard.setPrimaryClip(myClip);
    }

    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }

    private void insertSpeech(Speech speech) {
        // The insert runs in doInBackground on a worker thread; execute uses the serial executor,
        // so inserts and deletes from quick taps reach the database in tap order. The empty string
        // result is ignored.
        new AsyncTask<Speech, Void, String>() {
            @Override
            protected String doInBackground(Speech... speeches) {
                SpeechDatabase.getInstance(getContext()).getRepoDao().insertSpeech(speeches[0]);
                return "";
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
            }
        }.execute(speech);
    }

    private void deleteSpeech(Speech speech) {
        new AsyncTask<Speech, Void, String>() {
            @Override
            protected String doInBackground(Speech... speeches) {
                // Only the trimmed title is handed to the DAO to pick what to delete.
                SpeechDatabase.getInstance(getContext()).getRepoDao().deleteSpeech(speeches[0].speechTitle.trim());
                return "";
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
            }
        }.execute(speech);
    }


    private void checkSpeech(Speech speech) {
        new AsyncTask<Speech, Void, Speech>() {
            @Override
            protected Speech doInBackground(Speech... speeches) {
                // Looks up a stored Speech by trimmed title and hands the result, possibly null,
                // to onPostExecute.
                return SpeechDatabase.getInstance(getContext()).getRepoDao().getSpeech(speeches[0].speechTitle.trim());
            }

            @Override
            protected void onPostExecute(Speech savedSpeech) {
                super.onPostExecute(savedSpeech);
                // onPostExecute runs on the main thread, so setSpeech may change the heart icon
                // there.
                setSpeech(savedSpeech);
            }
        }.execute(speech);
    }

    private void setSpeech(Speech speech) {
        // A null result leaves isFev and the icon as they were; this method never clears them.
        if (speech != null) {
            storyDetailsBinding.imFevorate.setImageResource(R.drawable.ic_favorite_filled);
            isFev = true;
        }
    }


    public int getRandomId() {
        Random rd = new Random();
        // Returns 0 to 9999 inclusive from a new Random on each call.
        return rd.nextInt(10000);
    }


    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        AdSize adSize = getAdSize();
        // The size is set before loadAd because the banner needs a size before it can load.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units, truncating: 1080 px
        // at density 2.625 gives 411, the width the anchored adaptive size is computed for.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

}
