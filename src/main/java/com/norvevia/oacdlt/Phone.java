/*
 * Answers inbound SIP calls through a peers UserAgent with media disabled and forwards call events
 * to one PhoneListener. incomingCall stores the request and its provisional response, which pickup
 * and hangUp later act on, so only the latest call is held. setListener must be called before any
 * call arrives, since each forwarded event calls the listener directly.
 */
package com.norvevia.oacdlt;

import java.net.InetAddress;
import java.net.SocketException;

import net.sourceforge.peers.JavaConfig;
import net.sourceforge.peers.media.MediaMode;
import net.sourceforge.peers.rtp.RFC4733.DTMFEvent;
import net.sourceforge.peers.sip.core.useragent.SipListener;
import net.sourceforge.peers.sip.core.useragent.UserAgent;
import net.sourceforge.peers.sip.transport.SipRequest;
import net.sourceforge.peers.sip.transport.SipResponse;

public class Phone implements SipListener {

	private final UserAgent userAgent;
	private PhoneListener listener;
	/**
	 * Set by incomingCall; pickup and hangUp use it, so they need a call to have arrived first.
	 */
	private SipRequest call;
	/**
	 * The provisional response is what pickup uses to look up the dialog when the call is
	 * accepted.
	 */
	private SipResponse ringing;

	public Phone(InetAddress address, int sipPort) {
		JavaConfig config = new JavaConfig();
		config.setLocalInetAddress(address);
		config.setSipPort(sipPort);
		config.setMediaMode(MediaMode.none);
		try {
			// Passing this makes the phone the agent's SipListener; a SocketException while
			// creating the agent is rethrown unchecked as PhoneException.
			userAgent = new UserAgent(this, config, OACommon.LOG);
		} catch (SocketException e) {
			throw new PhoneException(e);
		}
	}

	public void setListener(PhoneListener listener) {
		this.listener = listener;
	}

	public void pickup() {
		userAgent.acceptCall(call, userAgent.getDialogManager().getDialog(ringing));
		listener.onPickup(this);
	}

	public void hangUp() {
		userAgent.terminate(call);
	}

	@Override
	public void incomingCall(SipRequest request, SipResponse provResponse) {
		call = request;
		ringing = provResponse;
		listener.onIncomingCall(this);
	}

	@Override
	public void remoteHangup(SipRequest request) {
		listener.onRemoteHangup(this);
	}

	@Override
	public void error(SipResponse response) {
		listener.onError(this, response);
	}

	@Override
	public void registering(SipRequest request) {
	}

	@Override
	public void registerSuccessful(SipResponse response) {
	}

	@Override
	public void registerFailed(SipResponse response) {
	}

	@Override
	public void ringing(SipResponse response) {
	}

	@Override
	public void calleePickup(SipResponse response) {
	}

	@Override
	public void dtmfEvent(DTMFEvent dtmfEvent, int duration) {
	}
}
