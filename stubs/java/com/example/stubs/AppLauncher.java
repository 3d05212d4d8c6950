/*
 * Starts the stand-in servers and the app under Robolectric, its host here (not part of the app),
 * and prints what the screen shows. Run by the README's start command; the default test run
 * leaves it out.
 */
package com.example.stubs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void run() throws Exception {
		StandIns standIns = new StandIns();
		try {
			AppDriver driver = new AppDriver();
			driver.start();
			System.out.println("Screen: " + driver.describe());
		} finally {
			standIns.stop();
		}
	}
}
