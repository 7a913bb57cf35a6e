/*
 * Prints each AgentConnectionListener callback's name to standard output and ignores the
 * connection argument, which shows the order in which events arrive.
 */
package com.norvevia.oacdlt;

public class TestAgentConnectionListener implements AgentConnectionListener {

	@Override
	public void onClose(AgentConnection connection) {
		System.out.println("onClose");
	}

	@Override
	public void onConnect(AgentConnection connection) {
		System.out.println("onConnect");
	}

	@Override
	public void onAvailable(AgentConnection connection) {
		System.out.println("onAvailable");
	}

	@Override
	public void onRelease(AgentConnection connection) {
		System.out.println("onRelease");
	}

	@Override
	public void onWrapUp(AgentConnection connection) {
		// The printed text is "onWrapup" with a lower-case u, unlike the method name.
		System.out.println("onWrapup");
	}

	@Override
	public void onGreeting(AgentConnection connection) {
		System.out.println("onGreeting");
	}
}
