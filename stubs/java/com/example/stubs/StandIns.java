/*
 * Starts the stand-in game and version servers (not part of the app) and points the app at them:
 * the game.host setting at this machine, the HTTP and HTTPS proxy at the version server.
 */
package com.example.stubs;

import java.io.IOException;

public class StandIns {
	public final GameServer game;
	public final VersionServer versions;

	public StandIns() throws IOException {
		game = new GameServer();
		versions = new VersionServer();
		System.setProperty("game.host", "127.0.0.1");
		for (String scheme : new String[] { "http", "https" }) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", String.valueOf(versions.getPort()));
		}
	}

	public void stop() throws IOException {
		game.stop();
		versions.stop();
	}
}
