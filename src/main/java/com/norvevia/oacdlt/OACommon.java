/*
 * Holds one shared peers Logger, built in the static initializer when OACommon is first loaded.
 */
package com.norvevia.oacdlt;

import net.sourceforge.peers.FileLogger;
import net.sourceforge.peers.Logger;

public class OACommon {

	public static final Logger LOG;
	static {
		LOG = new FileLogger(null);
	}
}
