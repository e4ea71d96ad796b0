/*
 * Robolectric tests of PlayerInfo and its save file playerData. The save lives both in static
 * state and on disk, so each test clears the static copy first and later calls clear and
 * ensureLoaded again to see what actually reached the file. The tests cover a new save and its
 * reload, replacing an unreadable file, granting items by type, the best result per track, gifts
 * from JSON announced by one dialog, and copying masked values.
 */
package com.belletra.jsbc.view2d.init2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.belletra.jsbc.view2d.help.Help;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerInfoTest {
	private Context context;

	@Before
	public void newProcess() {
		// Clearing acts like a new process; files written earlier in the same test stay, so the
		// next ensureLoaded reads them.
		PlayerInfo.clear();
		context = RuntimeEnvironment.getApplication();
	}

	/**
	 * Both indexes are zero-based, so mapIndex 1 is the track with id 2.
	 */
	private static ModelSave model(int mapIndex, int modelIndex) {
		return (ModelSave) ((MapSave) PlayerInfo.getInfo().map.get(mapIndex)).getModels()
				.get(modelIndex);
	}

	@Test
	public void newPlayerGetsAFreshSaveThatIsReadBack() {
		// Before any load getInfo throws, so each test must call ensureLoaded or build a screen
		// first.
		assertThrows(RuntimeException.class, PlayerInfo::getInfo);
		PlayerInfo.ensureLoaded(context);
		// ensureLoaded writes a new save to disk at once, not only after a change.
		assertTrue(context.getFileStreamPath("playerData").exists());
		PlayerInfo.Info info = PlayerInfo.getInfo();
		assertEquals(0, info.getMoney());
		assertEquals(0, info.getOil());
		assertEquals(0, info.getOilDate());
		assertEquals(Arrays.asList(0), info.car);
		assertTrue(info.streng.isEmpty());
		assertEquals(6, info.map.size());
		// Track ids run 1 to 6, so index 5 holds id 6.
		assertEquals(6, ((MapSave) info.map.get(5)).getMapId());
		assertEquals(0, model(5, 2).getResultValue());

		PlayerInfo.clear();
		PlayerInfo.ensureLoaded(context);
		// A different object with the same values shows the save came back from the file, not from
		// memory.
		assertNotSame(info, PlayerInfo.getInfo());
		assertEquals(0, PlayerInfo.getInfo().getItemBig());
		assertEquals(3, ((MapSave) PlayerInfo.getInfo().map.get(0)).getModels().size());
	}

	@Test
	public void unreadableSaveIsReplacedByANewOne() throws Exception {
		// Bytes that are not a Java serialization stream make readInfo return null, which triggers
		// a new save.
		try (FileOutputStream out = context.openFileOutput("playerData", Context.MODE_PRIVATE)) {
			out.write("not a save".getBytes("UTF-8"));
		}
		PlayerInfo.ensureLoaded(context);
		assertEquals(0, PlayerInfo.getInfo().getCup());
		// The new save was written, since reading the file now succeeds.
		assertNotNull(GameSettings.readInfo(context));
	}

	@Test
	public void grantedItemsLastAndUnknownTypesThrow() {
		PlayerInfo.ensureLoaded(context);
		// Type 1 adds missiles, 304 adds money, 103 adds car 2 to the owned list and 301 adds one
		// slot even with a count of 7, as the reload below shows.
		PlayerInfo.addItem(context, 1, 5);
		PlayerInfo.addItem(context, 304, 800);
		PlayerInfo.addItem(context, 103, 1);
		PlayerInfo.addItem(context, 301, 7);
		assertThrows(RuntimeException.class, () -> PlayerInfo.addItem(context, 6, 1));

		// Reloading proves each addItem saved on its own, with no refresh call.
		PlayerInfo.clear();
		PlayerInfo.ensureLoaded(context);
		PlayerInfo.Info info = PlayerInfo.getInfo();
		assertEquals(5, info.getItemMissile());
		assertEquals(800, info.getMoney());
		assertEquals(Arrays.asList(0, 2), info.car);
		assertEquals(1, info.getAvailableSlot());
	}

	@Test
	public void trackResultKeepsTheLowestNonZero() {
		PlayerInfo.ensureLoaded(context);
		PlayerInfo.Info info = PlayerInfo.getInfo();
		// MAP_ID 2 and MAP_ID_INDEX 3 select list entries 1 and 2, both offset by one.
		info.MAP_ID = 2;
		info.MAP_ID_INDEX = 3;
		// Trace: 95 fills the empty result, 80 is lower and replaces it, 90 is higher and is
		// ignored, leaving 80.
		PlayerInfo.updateMapProgress(95);
		PlayerInfo.updateMapProgress(80);
		PlayerInfo.updateMapProgress(90);
		assertEquals(80, model(1, 2).getResultValue());
		assertEquals(0, model(1, 0).getResultValue());
		assertEquals(0, model(0, 2).getResultValue());

		// An id past the 6 tracks changes nothing and does not throw.
		info.MAP_ID = 7;
		PlayerInfo.updateMapProgress(10);
		assertEquals(80, model(1, 2).getResultValue());
	}

	@Test
	public void givensAreGrantedByProductIdAndAnnouncedOnce() {
		// Building Help loads the save through BaseActivity, so no separate ensureLoaded is
		// needed.
		Activity activity = Robolectric.buildActivity(Help.class).setup().get();
		// Gifts match gift_identifier against product ids and add gift_count, not num: Missile
		// gives 3 missiles, 30000887597805 gives 30 cups, and "nothing" matches no item and is
		// skipped.
		PlayerInfo.grantGivens(activity, "{\"givens\":["
				+ "{\"gift_identifier\":\"Missile\",\"num\":5,\"gift_count\":3},"
				+ "{\"gift_identifier\":\"nothing\",\"num\":1,\"gift_count\":9},"
				+ "{\"gift_identifier\":\"30000887597805\",\"num\":1,\"gift_count\":30}]}");
		assertEquals(3, PlayerInfo.getInfo().getItemMissile());
		assertEquals(30, PlayerInfo.getInfo().getCup());
		// Several gifts still bring only one dialog.
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Idling the main looper lets the dismiss from the click take effect before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void emptyOrBadGivensGrantNothingAndShowNothing() {
		Activity activity = Robolectric.buildActivity(Help.class).setup().get();
		// null, empty text, a missing key, invalid JSON, a non-array value and an empty array must
		// each be skipped without an exception.
		for (String json : new String[] { null, "", "{}", "not json", "{\"givens\":\"x\"}",
				"{\"givens\":[]}" }) {
			PlayerInfo.grantGivens(activity, json);
		}
		assertEquals(0, PlayerInfo.getInfo().getItemMissile());
		// When nothing was granted, no dialog is shown at all.
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void copyHoldsPlainValues() {
		PlayerInfo.ensureLoaded(context);
		PlayerInfo.Info info = PlayerInfo.getInfo();
		info.setMoney(100);
		// A negative long checks that masking covers OilDate's full 64 bits.
		info.setOilDate(-5L);
		info.setCar5TestDrive(95);
		PlayerInfo.addItem(context, 115, 10);
		// 95 plus 10 from type 115 ends at 99, not 105.
		assertEquals(99, info.getCar5TestDrive());

		PlayerInfo.Info copy = info.copy();
		// copy keeps values masked: its getters return the stored value XORed with the mask until
		// decodeValues runs, while the original still reads plainly.
		assertEquals(100 ^ 0x99e0cd9f, copy.getMoney());
		assertEquals(-5L ^ 0xffffffff99e0cd9fL, copy.getOilDate());
		// The copy gets its own SkillTree object.
		assertNotSame(info.skillTree, copy.skillTree);
		assertEquals(100, info.getMoney());
		copy.decodeValues();
		assertEquals(100, copy.getMoney());
		assertEquals(99, copy.getCar5TestDrive());
		// A value never set reads as 0 after decoding.
		assertEquals(0, copy.getLuckDrawLucky());
	}
}
