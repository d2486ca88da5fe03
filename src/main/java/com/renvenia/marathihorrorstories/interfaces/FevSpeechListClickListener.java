/*
 * Callback for a click on a stored favourite, handing over its Speech.
 */
package com.renvenia.marathihorrorstories.interfaces;

import com.renvenia.marathihorrorstories.database.Speech;

public interface FevSpeechListClickListener {
    public void onFevSpeechClicked(Speech speech);
}
