/*
 * Flash-card study settings: mode type 0 plus card order, speed and listen options, each with a
 * chainable setter.
 */
package net.daum.android.dictionary.data;

public class LearningFlashCard extends Learning {
	
	private static final long serialVersionUID = 6746497771647719457L;
	
	public static final int LEARNING_TYPE = 0;
	
	public static final class CardOrder {
		public static final int WORD_FIRST = 0;
		public static final int SUMMARY_FIRST = 1;
	}
	
	public static final class Listen {
		public static final int WORD_ONLY = 0;
		public static final int WITH_SUMMARY = 1;
		/**
		 * OFF is 9 rather than the next value 2, so code that checks listen should compare against
		 * these names, not ranges.
		 */
		public static final int OFF = 9;
	}
	
	private int cardOrder = CardOrder.WORD_FIRST;
	/**
	 * Starts at 1; setSpeed stores any int without a range check.
	 */
	private int speed = 1;
	private int listen = Listen.OFF;

	public LearningFlashCard(String userid, String dicType, int wordbookId, int filter, int order, int accent, String colorTheme) {
		super(userid, dicType, wordbookId, LEARNING_TYPE, filter, order, accent, colorTheme);
	}

	/**
	 * Uses the same defaults as the other modes' short constructors: no user id, Filter.ALL,
	 * Order.LATEST, Accent.US and "DEFAULT_GRAY".
	 */
	public LearningFlashCard(String dicType, int wordbookId) {
		this(null, dicType, wordbookId, Filter.ALL, Order.LATEST, Accent.US, "DEFAULT_GRAY");
	}

	public int getCardOrder() {
		return cardOrder;
	}
	
	public LearningFlashCard setCardOrder(int cardOrder) {
		this.cardOrder = cardOrder;
		return this;
	}
	
	public int getSpeed() {
		return speed;
	}
	
	public LearningFlashCard setSpeed(int speed) {
		this.speed = speed;
		return this;
	}
	
	public int getListen() {
		return listen;
	}
	
	public LearningFlashCard setListen(int listen) {
		this.listen = listen;
		return this;
	}

}
