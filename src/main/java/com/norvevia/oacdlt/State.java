/*
 * Enum with no constants, so State.values() is empty and no State instance can exist.
 */
package com.norvevia.oacdlt;

enum State {
	;
}
