/*
 * Shows the help layout and closes it, setting GameSettings.fromHelp whether the layout's back
 * handler or the system Back key closes it.
 */
package com.belletra.jsbc.view2d.help;

import android.os.Bundle;
import android.view.View;

import com.lxlx.car.lianxu.yyh.R;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.view2d.init2d.GameSettings;

public class Help extends BaseActivity
{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_activity);
    }
    
    public void back(View v)
    {
        GameSettings.fromHelp = true;
        finish();
    }
    
    @Override
    public void onBackPressed()
    {
        // The view argument is unused, so null is fine here.
        back(null);
    }
    
}
