/*
 * Hosts every screen of the navigation graph inside nav_host_fragment and owns the side drawer.
 * onCreate sets the layout, then looks up the drawer and the NavController, then wires the
 * favourites entry. Fragments navigate through the static navController and reach the drawer
 * through the HomeActivityListeners methods.
 */
package com.renvenia.marathihorrorstories.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.renvenia.marathihorrorstories.R;
import com.renvenia.marathihorrorstories.base.BaseActivity;
import com.renvenia.marathihorrorstories.interfaces.HomeActivityListeners;

/**
 * The app's one activity: the nav graph's screens in the NavHostFragment, and the drawer whose
 * entry opens the favourites.
 */
public class HomeActivity extends BaseActivity implements HomeActivityListeners, View.OnClickListener {

    /**
     * Static, so fragments can navigate without holding the activity. It is reassigned each time
     * initializeViews runs, so it points at the most recently created activity's controller.
     */
    public static NavController navController;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must follow setContentView, since both lookups read the drawer and the NavHostFragment
        // from the inflated layout.
        initializeViews();
        setListeners();
    }

    @Override
    public int getFragmentFrameId() {
        return R.id.nav_host_fragment;
    }

    @Override
    public void initializeViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    @Override
    public void setListeners() {
        findViewById(R.id.tv_favourites).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The favourites entry is the only view given this listener, so any click opens the
        // favourites screen and then closes the drawer.
        navController.navigate(R.id.fev_stories_fragment);
        hideDrawer();
    }

    @Override
    public void showDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void hideDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
