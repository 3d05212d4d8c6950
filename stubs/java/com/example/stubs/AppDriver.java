/*
 * Stand-in for the Android system's part in running the app under Robolectric (not part of the
 * app): starts the app at its launcher, builds each activity that the app starts from its Intent,
 * lets the main looper run while the network thread posts its replies, and describes the screen.
 */
package com.example.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mobile_client.SplashScreen;
import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class AppDriver {
	private Activity current;

	/** Starts the app at SplashScreen and lets the splash run its course. */
	public Activity start() {
		// On a device Android starts the content providers before the first activity.
		Robolectric.setupContentProvider(FirebaseInitProvider.class);
		current = Robolectric.buildActivity(SplashScreen.class).setup().get();
		idle(2500);
		follow();
		return current;
	}

	/** The activity shown last. */
	public Activity current() {
		return current;
	}

	/** Builds every activity the app has started since, as Android would; the last one shows. */
	public Activity follow() {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			try {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				current = Robolectric.buildActivity(type, intent).setup().get();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return current;
	}

	/** Runs the main looper's tasks that fall due within the next millis. */
	public void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	/**
	 * Lets the main looper and the app's threads run until the condition holds, for 10 s at most;
	 * the main looper's clock moves on with the real one, so delayed tasks and timers run too.
	 */
	public boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			idle(20);
			if (condition.getAsBoolean())
				return true;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	/** Waits until the app starts another activity, then builds it. */
	public Activity waitForNext() {
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return follow();
	}

	/** The dialog on top, if one shows. */
	public Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The visible texts of the current screen, and of the dialog on top. */
	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		collect(current.getWindow().getDecorView(), texts);
		Dialog dialog = dialog();
		if (dialog != null) {
			if (dialog instanceof AlertDialog)
				texts.add("[dialog] " + shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
			collect(dialog.getWindow().getDecorView(), texts);
		}
		return texts;
	}

	private void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			CharSequence hint = ((TextView) view).getHint();
			if (text != null && text.length() > 0)
				texts.add(text.toString());
			else if (hint != null && hint.length() > 0)
				texts.add("<" + hint + ">");
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}

	/** Which screen shows, and its texts. */
	public String describe() {
		return current.getClass().getSimpleName() + " " + texts();
	}
}
