/*
 * Outcome codes for repository calls, such as existence checks and adds.
 */
package me.ralneria.api;

	public enum Result {
		SUCCESS, TRUE, FALSE, ERROR }
