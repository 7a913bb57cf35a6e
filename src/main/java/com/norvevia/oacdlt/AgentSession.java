/*
 * Declares no fields or methods, so an instance carries only what Object provides.
 */
package com.norvevia.oacdlt;

public class AgentSession {
}
