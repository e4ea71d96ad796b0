/*
 * Base for the game's activities: onCreate runs the platform setup first, then
 * PlayerInfo.ensureLoaded, so each subclass finds the player save in memory.
 */
package com.belletra.jsbc.main;

import android.app.Activity;
import android.os.Bundle;

import com.belletra.jsbc.view2d.init2d.PlayerInfo;

/**
 * Base of the game's screens: every screen makes sure the player save is loaded.
 */
public class BaseActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        PlayerInfo.ensureLoaded(this);
    }
}
