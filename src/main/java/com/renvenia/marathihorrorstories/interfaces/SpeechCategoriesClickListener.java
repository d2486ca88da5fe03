/*
 * Callback for a category click with its position, title and colour code.
 */
package com.renvenia.marathihorrorstories.interfaces;

public interface SpeechCategoriesClickListener {
    public void onSpeechCategoryClicked(int position, String title, int colorCode);
}
