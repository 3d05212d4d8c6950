/*
 * Stand-in for the version server (not part of the app): serves the version file that
 * utils/VersionValidator downloads, Base64 of the JSON in stubs/depversion.json. It is reached as
 * the HTTP proxy (http.proxyHost/http.proxyPort), so the app's URL stays as it is; any other
 * request, such as the login screen's HTTPS connection check, is refused.
 */
package com.example.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class VersionServer {
	private final HttpServer server;
	private volatile String json;

	public VersionServer() throws IOException {
		json = new String(Files.readAllBytes(Paths.get("stubs/depversion.json")), StandardCharsets.UTF_8).trim();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			boolean versionFile = "GET".equals(exchange.getRequestMethod())
					&& exchange.getRequestURI().getPath().endsWith("/depversion.json");
			byte[] body = versionFile ? Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8)) : new byte[0];
			exchange.sendResponseHeaders(versionFile ? 200 : 502, versionFile ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Serves another version file from now on. */
	public void setVersion(String latestVersion, boolean criticalUpdate, String updateTitle, String updateMessage) {
		json = String.format("{\"latestVersion\":\"%s\",\"criticalUpdate\":%b,\"updateTitle\":\"%s\",\"updateMessage\":\"%s\"}",
				latestVersion, criticalUpdate, updateTitle, updateMessage);
	}

	public void stop() {
		server.stop(0);
	}
}
