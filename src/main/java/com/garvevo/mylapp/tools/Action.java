/*
 * Declares a single no-argument callback with no result that callers implement.
 */
package com.garvevo.mylapp.tools;

public interface Action {
	void onAction();
}
