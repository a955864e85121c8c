/*
 * Auction lengths, each pairing hours with a rate; getTime returns seconds, so HOUR_6 gives 6 *
 * 3600 = 21600.
 */
package gui;

public enum AuctionDuration {
	HOUR_1(1, 2), HOUR_6(6, 5), HOUR_12(12, 8), HOUR_24(24, 10);
	private int hours;
	private int rate;

	AuctionDuration(int hours, int rate) {
		this.hours = hours;
		this.rate = rate;
	}

	public int getTime() {
		return this.hours * 3600;
	}

	public int getRate() {
		return this.rate;
	}
}
