/*
 * Callback that receives a ResourceBundle to set up locale-dependent values.
 */
package com.example.veronica;

import java.util.ResourceBundle;

public interface ILocaleTask {
	void setupLocale(ResourceBundle resourceBundle);
}
