package com.example.mobile_client;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.example.stubs.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void splashGoesOnToLoginWithTheConnectionCheck() {
		AppDriver driver = new AppDriver();
		driver.start();
		assertTrue(driver.current() instanceof LoginActivity);
		String status = ((TextView) driver.current().findViewById(R.id.connectionStatusValue)).getText().toString();
		assertTrue(status, status.matches("Offline\\(\\d+ms\\)"));
	}
}
