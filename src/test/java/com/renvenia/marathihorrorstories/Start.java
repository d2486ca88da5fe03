package com.renvenia.marathihorrorstories;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.marathihorrorstories.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * Starts the app in Robolectric, its host here, as Android's launcher does (README:
 * mvn -B -q test -Dtest=Start), and prints the categories that the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        for (String category : titles(launch())) {
            System.out.println(category);
        }
    }

    /** The manifest's launcher activity, created and resumed. */
    public static HomeActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class comes from the manifest; the cast below fails if it is not
        // HomeActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume.
        HomeActivity activity = (HomeActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the AsyncTasks finish, then runs what they and the views posted to the main thread. */
    public static void settle() throws Exception {
        // Two passes: work run in the first, such as a fragment created by navigation, can start
        // further AsyncTasks.
        for (int i = 0; i < 2; i++) {
            FutureTask<Void> drain = new FutureTask<>(() -> null);
            // The serial executor runs tasks in order, so drain ends only after all tasks queued
            // before it.
            AsyncTask.SERIAL_EXECUTOR.execute(drain);
            drain.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The tv_tips_title of each row of the list on screen. */
    public static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        List<String> titles = new ArrayList<>();
        // Only rows that are laid out are children, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_tips_title)).getText().toString());
        }
        return titles;
    }
}
