/*
 * Runs forever, waking about once a second and printing a line whenever two wake-ups come less
 * than 950 ms apart; interrupts are printed and then ignored.
 */
package gui;

public class TimerThread extends Thread {

	long lastTime;

	public TimerThread() {
		super("FGM Timer thread");
		lastTime = System.currentTimeMillis();
	}

	@Override
	public void run() {
		while (true) {
			long now = System.currentTimeMillis();
			if (now - lastTime < 950) {
				System.out.println("BAN");
			}
			lastTime = now;

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
