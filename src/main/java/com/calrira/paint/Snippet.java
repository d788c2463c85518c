/*
 * Defines a program entry point whose main method ignores its arguments and returns immediately.
 */
package com.calrira.paint;

public class Snippet {
	public static void main(String[] args) {
	}
}
