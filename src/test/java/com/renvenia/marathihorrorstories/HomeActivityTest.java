/*
 * Drives the whole app in Robolectric through taps and checks what each screen shows. Each test
 * clears the favourites, launches the activity, then acts through helpers that click a view or a
 * list row and call settle, so background reads and posted work finish before the next check. The
 * test reads the database on a separate thread through inBackground, since Room rejects
 * main-thread queries. The drawer's animation is stepped by hand.
 */
package com.renvenia.marathihorrorstories;

import static com.renvenia.marathihorrorstories.Start.launch;
import static com.renvenia.marathihorrorstories.Start.settle;
import static com.renvenia.marathihorrorstories.Start.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.renvenia.marathihorrorstories.activities.HomeActivity;
import com.renvenia.marathihorrorstories.database.Speech;
import com.renvenia.marathihorrorstories.database.SpeechDatabase;
import com.renvenia.marathihorrorstories.util.SpaceGrid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Text that the copy and share actions append after the story body; both tests compare against
     * the body plus this exact line.
     */
    private static final String STORE_LINE = "\n Marathi Horror Stories App at  https://play.google.com/store/apps/details?id=com.renvenia.marathihorrorstories";
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // The database instance outlives a test, so each test starts with no favourites.
        inBackground(() -> {
            // clearAllTables must run off the main thread, hence the worker thread.
            SpeechDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
        // launch also settles, so the grid's rows are laid out before any test reads them.
        activity = launch();
    }

    @Test
    public void homeShowsSixCategoriesWithImages() {
        RecyclerView grid = activity.findViewById(R.id.rv_list);
        // titles reads only the rows currently laid out, so this also shows that all six
        // categories are on screen at once.
        assertEquals(Arrays.asList("Ghosts", "Haunted Houses", "Village Tales", "Witches", "Forest Spirits", "True Incidents"), titles(activity));
        for (int i = 0; i < 6; i++) {
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.imv_cat)).getDrawable());
        }
    }

    @Test
    public void gridSpacingSeparatesRowsWithAndWithoutEdges() {
        RecyclerView grid = activity.findViewById(R.id.rv_list);
        Rect offsets = new Rect();
        // Child 2 is the first cell of row two in a two-column grid. With edges on, it gets the
        // full 24 on its left, half of that (12) on its right, 24 below and nothing on top.
        new SpaceGrid(2, 24, true).getItemOffsets(offsets, grid.getChildAt(2), grid, null);
        assertEquals(new Rect(24, 0, 12, 24), offsets);
        offsets = new Rect();
        // Without edges, the first cell of the first row gets nothing on its outer sides, only 12
        // on its right toward column two.
        new SpaceGrid(2, 24, false).getItemOffsets(offsets, grid.getChildAt(0), grid, null);
        assertEquals(new Rect(0, 0, 12, 0), offsets);
        offsets = new Rect();
        // Child 3, in the second column of row two, gets 12 on its left and 24 on top to separate
        // it from row one, with nothing on its outer or bottom edge.
        new SpaceGrid(2, 24, false).getItemOffsets(offsets, grid.getChildAt(3), grid, null);
        assertEquals(new Rect(12, 24, 0, 0), offsets);
    }

    @Test
    public void categoryListsItsStoryTitles() throws Exception {
        // Row 1 of the grid is the second category, which the table stores as category 2.
        clickRow(1);
        assertEquals(Arrays.asList("The Locked Wada", "Room Number Seven"), titles(activity));
    }

    @Test
    public void storyShowsItsTitleTextAndBanner() throws Exception {
        // Second category, second story; its title appears in both the header and the story name
        // view.
        openStory(1, 1);
        assertEquals("Room Number Seven", text(R.id.tv_title));
        assertEquals("Room Number Seven", text(R.id.tv_speech_name));
        assertEquals("Guests who slept in room seven woke to find their shoes turned toward the door, as if someone wanted them gone.",
                text(R.id.tv_speech_description));
        // The banner AdView is the first child of the ad_view frame. Its width in dp must equal
        // the screen width in pixels divided by density; for example, 1080 px at density 3.0 gives
        // 360.
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.ad_view)).getChildAt(0);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
    }

    @Test
    public void heartStoresAndRemovesTheStory() throws Exception {
        openStory(0, 0);
        // The first tap stores the story and fills the heart, and the second tap deletes it and
        // blanks the heart; the database is checked after each.
        tap(R.id.im_fevorate);
        assertHeart(R.drawable.ic_favorite_filled);
        assertEquals("The Lantern on the Ghat", saved().get(0).speechTitle);
        tap(R.id.im_fevorate);
        assertHeart(R.drawable.ic_favorite_blank);
        assertTrue(saved().isEmpty());

        // Saving again, leaving, and reopening the same story shows the heart filled from storage.
        // The count of 1 shows that reopening added no duplicate.
        tap(R.id.im_fevorate);
        tap(R.id.im_back);
        clickRow(0);
        assertHeart(R.drawable.ic_favorite_filled);
        assertEquals(1, saved().size());
    }

    @Test
    public void favouritesListSavedStoriesAndOpenThem() throws Exception {
        // setUp cleared everything, so the favourites list starts empty.
        tap(R.id.tv_favourites);
        assertTrue(titles(activity).isEmpty());

        // onBackPressed pops back to home, and settle lets the navigation finish before rows are
        // clicked.
        activity.onBackPressed();
        settle();
        // Saves the first story of the third category, then the second story from the same list.
        // The test expects favourites back in the order they were saved.
        openStory(2, 0);
        tap(R.id.im_fevorate);
        tap(R.id.im_back);
        clickRow(1);
        tap(R.id.im_fevorate);
        tap(R.id.tv_favourites);
        assertEquals(Arrays.asList("The Well Behind the Temple", "The Banyan Tree"), titles(activity));

        // Opening a favourite lands on the same details screen, showing the saved title and text
        // with the heart filled.
        clickRow(0);
        assertEquals("The Well Behind the Temple", text(R.id.tv_title));
        assertTrue(text(R.id.tv_speech_description).startsWith("The village children"));
        assertHeart(R.drawable.ic_favorite_filled);
    }

    @Test
    public void copyPutsStoryAndStoreLineOnClipboard() throws Exception {
        openStory(0, 1);
        tap(R.id.im_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the shown story text with STORE_LINE appended, and a toast with
        // the copy string must confirm it.
        assertEquals(text(R.id.tv_speech_description) + STORE_LINE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsStoryAndStoreLine() throws Exception {
        openStory(0, 1);
        tap(R.id.flt_btn_share);
        // Robolectric records started activities instead of launching them, so the send intent is
        // read back here.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(text(R.id.tv_speech_description) + STORE_LINE, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backReturnsToStoriesList() throws Exception {
        openStory(1, 0);
        // Back from a story returns to the list of its own category, here the second.
        tap(R.id.im_back);
        assertEquals(Arrays.asList("The Locked Wada", "Room Number Seven"), titles(activity));
    }

    @Test
    public void menuOpensDrawerAndFavouritesClosesIt() throws Exception {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // A tap only starts the drawer's animation, so slide must run frames before isDrawerOpen
        // turns true; the same holds for closing.
        tap(R.id.im_menu);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tap(R.id.tv_favourites);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The favourites tap also navigated, so the current destination must be the favourites
        // screen.
        assertEquals(R.id.fev_stories_fragment, HomeActivity.navController.getCurrentDestination().getId());
    }

    /** Robolectric draws nothing, so the drawer's slide is stepped here as each drawn frame would. */
    private void slide(DrawerLayout drawer) {
        // 30 frames of 16 ms, about half a second, advance the main looper and let the drawer step
        // its scroller once per frame.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private void openStory(int category, int story) throws Exception {
        clickRow(category);
        clickRow(story);
    }

    private void clickRow(int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // positions on screen can be clicked.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * Each tap and row click is followed by settle, so screen changes and background reads finish
     * before the next step.
     */
    private void tap(int id) throws Exception {
        activity.findViewById(id).performClick();
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertHeart(int drawable) {
        ImageView heart = activity.findViewById(R.id.im_fevorate);
        // getCreatedFromResId is Robolectric's record of which resource the drawable was made
        // from.
        assertEquals(drawable, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    private List<Speech> saved() throws Exception {
        return inBackground(() -> SpeechDatabase.getInstance(activity).getRepoDao().getAllSpeeches());
    }

    private static <T> T inBackground(Callable<T> work) throws Exception {
        // task.get blocks the test until the worker thread finishes. It rethrows any failure
        // wrapped in an ExecutionException.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }
}
