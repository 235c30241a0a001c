package com.cynotix.CommonInterf;

/**
 * Message text, source and severity level, set once in the constructor. The level is stored as
 * given, so any int is accepted, not only the LEVEL constants.
 */
public class Message {

	// Severity, only LEVEL_ERROR is fatal, all the other message level
	// represent values judged informations to the user
	/** Basic invalid condition error */
	public static final int LEVEL_ERROR = 0;
	/** Non crucial information sent to the user */
	public static final int LEVEL_INFO = 1;
	/** Level old progress "deprecated" --- keep data code compatible */
	public static final int LEVEL_PROGRESS_OLD = 2;
	/** A simple phase message */
	public static final int LEVEL_PHASE_MESSAGE = 3;
	/** Detailed information for experts */
	public static final int LEVEL_DETAILED_INFO = 4;
	/** Simple warning, esthetic problem or simple deviation */
	public static final int LEVEL_WARNING = 5;
	/** A progress message */
	public static final int LEVEL_PROGRESS = 6;
	/** Programming error thrown to the end developper */
	public static final int LEVEL_PROGRAMMING_ERROR = 8;
	/** Minimal information which is not supposed to be displayed */
	private static final int LEVEL_INTERNAL = 10;

	private String mMessage;
	private String mSource;
	private int mLevel;

	public Message(String iMessage, String iSource, int iLevel) {
		mMessage = iMessage;
		mSource = iSource;
		mLevel = iLevel;
	}

	public int getLevel() {
		return mLevel;
	}

	public String getMessage() {
		return mMessage;
	}

	public String getSource() {
		return mSource;
	}

}
