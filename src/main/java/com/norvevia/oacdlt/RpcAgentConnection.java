/*
 * Drives an agent session against a JSON line-based RPC server while answering its calls on a
 * Phone. Each agent action sends one RPC and, only if it returns without error, reports the new
 * state to the AgentConnectionListener; hangUp goes through the phone instead. The constructor
 * makes itself the phone's listener, so incoming calls are picked up automatically and lead to
 * greeting and wrap-up events.
 */
package com.norvevia.oacdlt;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Scanner;

import net.sourceforge.peers.sip.transport.SipResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class RpcAgentConnection implements AgentConnection, PhoneListener {

	private final String host;
	private final int port;
	private final String user;
	private final String password;
	private final Phone phone;
	private final AgentConnectionListener listener;

	public static AgentConnectionFactory factory(String host, int port) {
		return (user, password, phone, listener) -> new RpcAgentConnection(host, port, user, password, phone, listener);
	}

	/**
	 * Arguments are server host, server port, user, password, local SIP address and SIP port; each
	 * stdin line names a no-argument AgentConnection method to invoke, so typing goAvailable calls
	 * goAvailable().
	 */
	public static void main(String[] args) throws Exception {
		Phone phone = new Phone(InetAddress.getByName(args[4]), Integer.parseInt(args[5]));
		AgentConnection connection = factory(args[0], Integer.parseInt(args[1]))
				.createConnection(args[2], args[3], phone, new TestAgentConnectionListener());
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				AgentConnection.class.getMethod(in.nextLine()).invoke(connection);
			} catch (Exception e) {
				// Reflection wraps the method's own exception in an InvocationTargetException, so
				// its cause is printed when present.
				System.out.println(e.getCause() == null ? e : e.getCause());
			}
		}
		System.exit(0);
	}

	RpcAgentConnection(String host, int port, String user, String password, Phone phone,
			AgentConnectionListener listener) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		this.phone = phone;
		this.listener = listener;
		phone.setListener(this);
	}

	@Override
	public void sendRPC(String method, Object... params) {
		JSONObject reply;
		// A new connection is opened for every call: one JSON request line out, one reply line
		// back, then the socket closes.
		try (Socket socket = new Socket(host, port)) {
			new PrintStream(socket.getOutputStream(), true).println(
					new JSONObject().put("user", user).put("method", method).put("params", new JSONArray(params)));
			reply = new JSONObject(new Scanner(socket.getInputStream()).nextLine());
		} catch (IOException e) {
			throw new PhoneException(e);
		}
		// A reply with an error key becomes a PhoneException, so callers such as connect never
		// notify the listener on failure.
		if (reply.has("error")) {
			throw new PhoneException(reply.getString("error"));
		}
	}

	@Override
	public void connect() {
		sendRPC("login", user, password);
		listener.onConnect(this);
	}

	@Override
	public void disconnect() {
		sendRPC("logout");
		listener.onClose(this);
	}

	@Override
	public void goAvailable() {
		sendRPC("go_available");
		listener.onAvailable(this);
	}

	@Override
	public void goReleased() {
		sendRPC("go_released");
		listener.onRelease(this);
	}

	@Override
	public void endWrapup() {
		sendRPC("end_wrapup");
		listener.onAvailable(this);
	}

	@Override
	public void hangUp() {
		phone.hangUp();
		listener.onWrapUp(this);
	}

	@Override
	public String getUser() {
		return user;
	}

	@Override
	public Phone getPhone() {
		return phone;
	}

	@Override
	public void onIncomingCall(Phone phone) {
		// Answers every incoming call without waiting for the agent.
		phone.pickup();
	}

	@Override
	public void onPickup(Phone phone) {
		listener.onGreeting(this);
	}

	@Override
	public void onRemoteHangup(Phone phone) {
		listener.onWrapUp(this);
	}

	@Override
	public void onError(Phone phone, SipResponse response) {
		OACommon.LOG.error(user + ": " + response);
	}
}
