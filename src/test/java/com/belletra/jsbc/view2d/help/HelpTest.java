/*
 * Robolectric tests of the launch screen Help: each starts with no save in memory and fromHelp
 * cleared, launches the app, then checks that the back button or the back key sets fromHelp and
 * finishes the screen.
 */
package com.belletra.jsbc.view2d.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Button;

import com.belletra.LaunchApp;
import com.belletra.jsbc.view2d.init2d.GameSettings;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.lxlx.car.lianxu.yyh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	private Activity help;

	@Before
	public void launch() throws Exception {
		// PlayerInfo keeps the save in static state, so clearing it makes this launch go through
		// ensureLoaded again.
		PlayerInfo.clear();
		GameSettings.fromHelp = false;
		help = LaunchApp.launch();
	}

	@Test
	public void startsAtHelpWithSaveLoadedAndButtonGoesBack() {
		assertTrue(help instanceof Help);
		// Money 0 from a new save shows BaseActivity loaded one before the screen was used.
		assertEquals(0, PlayerInfo.getInfo().getMoney());
		Button back = help.findViewById(R.id.back);
		assertEquals("返回", back.getText().toString());
		back.performClick();
		assertTrue(GameSettings.fromHelp);
		assertTrue(help.isFinishing());
	}

	@Test
	public void backKeySetsFlagAndFinishes() {
		// A full press, down then up, is sent so the screen sees a complete back press whichever
		// key event it acts on.
		help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		help.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(GameSettings.fromHelp);
		assertTrue(help.isFinishing());
	}
}
