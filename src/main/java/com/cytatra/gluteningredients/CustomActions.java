/*
 * Holds the two string constants that name the safe and unsafe actions.
 */
package com.cytatra.gluteningredients;

public class CustomActions {
	public final static String UNSAFE_ACTION = "unsafe";
	public final static String SAFE_ACTION = "safe";
}
