/*
 * Helpers for screens; fileExists looks in the app's private files directory, the same one
 * openFileOutput writes to.
 */
package com.belletra.jsbc.view2d.util;

import android.content.Context;

public class Util
{
    /**
     * Whether the app's private file of that name exists.
     */
    public static boolean fileExists(String name, Context context)
    {
        return context.getFileStreamPath(name).exists();
    }
}
