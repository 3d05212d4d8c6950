/*
 * Enum singleton that loads the fixed messages_en_US resource bundle once, independent of any
 * GameOptions locale.
 */
package com.example.game;

import java.util.ResourceBundle;

public enum MessageBundle {
	INSTANCE;
	
	private ResourceBundle m_currentBundle;
	
	MessageBundle() {
		String baseName = "messages_en_US";
		m_currentBundle = ResourceBundle.getBundle(baseName);
	}
	
	public ResourceBundle getCurrentResourceBundle() {
		return m_currentBundle;
	}

}
