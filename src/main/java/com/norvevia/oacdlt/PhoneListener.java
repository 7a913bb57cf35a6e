/*
 * Callbacks for call events on a Phone; onError also receives the SIP response.
 */
package com.norvevia.oacdlt;

import net.sourceforge.peers.sip.transport.SipResponse;

public interface PhoneListener {
	void onIncomingCall(Phone phone);
	void onRemoteHangup(Phone phone);
	void onPickup(Phone phone);
	void onError(Phone phone, SipResponse response);
}
