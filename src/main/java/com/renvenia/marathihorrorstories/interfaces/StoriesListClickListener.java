/*
 * Callback for a story click, giving two positions and the story title.
 */
package com.renvenia.marathihorrorstories.interfaces;

public interface StoriesListClickListener {
    public void speechListItemClicked(int position1, int position2, String speechTitle);

}
