// Stand-in for Minecraft's Util: its main worker executor.
package net.minecraft;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class class_156 {
    private static final ExecutorService MAIN_WORKER = Executors.newSingleThreadExecutor();

    public static ExecutorService method_18349() {
        return MAIN_WORKER;
    }
}
