/*
 * Callbacks that ask the host to show or hide its drawer.
 */
package com.renvenia.marathihorrorstories.interfaces;

public interface HomeActivityListeners {
    public void showDrawer();

    public void hideDrawer();
}
