/*
 * Unchecked exception, so callers need not declare or catch it; each constructor passes its
 * arguments unchanged to RuntimeException.
 */
package com.norvevia.oacdlt;

public class PhoneException extends RuntimeException {

	private static final long serialVersionUID = 5299628538599005606L;

	public PhoneException() {
		super();
	}

	/**
	 * Lets a caller turn off exception suppression or stack-trace capture, as the matching
	 * RuntimeException constructor does.
	 */
	public PhoneException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
	public PhoneException(String message, Throwable cause) {
		super(message, cause);
	}

	public PhoneException(String message) {
		super(message);
	}

	public PhoneException(Throwable cause) {
		super(cause);
	}
}
