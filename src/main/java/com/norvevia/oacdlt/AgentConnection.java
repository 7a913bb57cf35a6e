/*
 * Contract for controlling one agent's connection, including sending a named RPC call with any
 * number of parameters.
 */
package com.norvevia.oacdlt;

public interface AgentConnection {
	void connect();
	void disconnect();
	void goAvailable();
	void goReleased();
	void hangUp();
	void endWrapup();
	String getUser();
	Phone getPhone();
	void sendRPC(String method, Object... params);
}
