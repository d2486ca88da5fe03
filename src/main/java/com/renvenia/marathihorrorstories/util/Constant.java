/*
 * Declares an enum with no constants, so it has no values.
 */
package com.renvenia.marathihorrorstories.util;

public enum Constant {

    ;

}
