/*
 * Robolectric test that boots the app the way the launcher would: launch resolves the launcher
 * intent's activity class and builds it through create, start, resume and visible. start prints
 * that class's name and every TextView's text, found by walking the view tree depth first. Other
 * tests reuse launch to reach the first screen.
 */
package com.belletra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app at the manifest's launcher activity and prints its name and the texts on its
 * screen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	public static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest has no launcher activity, which
		// would fail on the next line.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void start() throws ClassNotFoundException {
		Activity activity = launch();
		System.out.println(activity.getClass().getName());
		printTexts(activity.getWindow().getDecorView());
	}

	private static void printTexts(View view) {
		// TextView subclasses such as Button print their text too; other leaf views print nothing.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
