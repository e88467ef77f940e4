// Stand-in for the host (Minecraft 1.16.5 with Forge): plain state, no rendering, physics or networking.
package net.minecraftforge.fml;

import java.util.ArrayDeque;
import java.util.Queue;

/** Work queued during a parallel setup event, run by the loader once the event is done. */
public class DeferredWorkQueue {
	private static final Queue<Runnable> QUEUE = new ArrayDeque<>();

	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	public static void runQueue() {
		Runnable work;
		while ((work = QUEUE.poll()) != null)
			work.run();
	}
}
