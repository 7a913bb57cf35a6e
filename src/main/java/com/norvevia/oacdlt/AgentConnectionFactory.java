/*
 * Creates an AgentConnection from a user, a password, a Phone and the listener for its events.
 */
package com.norvevia.oacdlt;

public interface AgentConnectionFactory {
	AgentConnection createConnection(
		String user,
		String password,
		Phone phone,
		AgentConnectionListener listener);
}
