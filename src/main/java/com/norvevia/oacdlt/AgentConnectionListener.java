/*
 * Callbacks for an AgentConnection's events; each one is passed the connection, so a single
 * listener can serve several connections.
 */
package com.norvevia.oacdlt;

public interface AgentConnectionListener {
	void onClose(AgentConnection conn);
	void onConnect(AgentConnection conn);
	void onAvailable(AgentConnection conn);
	void onRelease(AgentConnection conn);
	void onWrapUp(AgentConnection conn);
	void onGreeting(AgentConnection conn);
}
