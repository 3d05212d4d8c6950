/*
 * Contract for starting, stopping and querying a running demo mode.
 */
package com.example.game;

public interface IDemoGame {
	public boolean isRunningDemo();
	public void showDemo();
	public void stopDemo();
}
