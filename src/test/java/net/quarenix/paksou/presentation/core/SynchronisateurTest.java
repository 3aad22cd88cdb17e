package net.quarenix.paksou.presentation.core;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The gate the main loop waits on: one set() lets every waiting thread through. */
public class SynchronisateurTest {

	@Test
	public void setOuvreATousLesThreads() throws Exception {
		final Synchronisateur synchro = new Synchronisateur();
		synchro.reset();
		Thread[] threads = new Thread[2];
		for (int i = 0; i < threads.length; i++) {
			threads[i] = new Thread(new Runnable() {
				public void run() {
					synchro.waitOne();
				}
			});
			threads[i].start();
		}
		// both threads wait before the gate opens
		while (threads[0].getState() != Thread.State.WAITING || threads[1].getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
		synchro.set();
		for (Thread thread : threads) {
			thread.join(2000);
			assertFalse(thread.isAlive());
		}
	}
}
