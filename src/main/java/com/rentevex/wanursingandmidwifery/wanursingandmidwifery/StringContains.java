/*
 * Case-insensitive substring check: both strings are lowercased, then contains tests for a match.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

public class StringContains{

    //region Public Methods
    public static boolean stringContainsCaseInsensitive(String original, String toBeChecked){

        original = original.toLowerCase();
        // An empty toBeChecked always matches; a null argument throws NullPointerException.
        toBeChecked = toBeChecked.toLowerCase();

        //Search for matches
        if (original.contains(toBeChecked)) {

            return true;
        }

        return false;
    }
    //endregion
}
