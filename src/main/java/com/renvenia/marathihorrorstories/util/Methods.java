/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvenia.marathihorrorstories.util;

public class Methods {
}
