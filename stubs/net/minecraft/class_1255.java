// Stand-in for Minecraft's ThreadExecutor: tasks handed to the server or client thread wait there until it runs them.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_1255 implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs on the calling thread, as the owning thread does each tick, the tasks handed in so far; false if there were none. */
    public boolean runTasks() {
        boolean ran = !tasks.isEmpty();
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
        return ran;
    }
}
