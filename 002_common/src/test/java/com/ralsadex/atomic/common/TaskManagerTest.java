/*
 * Checks which thread each TaskManager entry point runs on and the order of queued, delayed and
 * removed tasks. Results are collected through futures, latches and thread-safe lists because
 * tasks finish on other threads, and the main looper is advanced by hand with idleFor.
 */
package com.ralsadex.atomic.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    /**
     * Runs one task through the given entry point and returns its thread; get throws after five
     * seconds if it never runs.
     */
    private static Thread runAndWait(java.util.function.Consumer<Runnable> runner) throws Exception {
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        runner.accept(() -> ran.complete(Thread.currentThread()));
        return ran.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void workRunsOnPoolsAndHandlerThread() throws Exception {
        Thread main = Thread.currentThread();
        // Worker and bind-data tasks are expected on the thread named "atomic-render".
        assertEquals("atomic-render", runAndWait(TaskManager::runWorkerThread).getName());
        assertEquals("atomic-render", runAndWait(TaskManager::runForBindData).getName());
        // From the main thread runForRender hands the task to the pool ...
        Thread render = runAndWait(r -> TaskManager.runForRender(new AsyncTask() {
            @Override
            public void run() {
                r.run();
            }
        }));
        assertNotSame(main, render);
        // ... and off it the task runs inline on the caller.
        CompletableFuture<Boolean> inline = new CompletableFuture<>();
        Thread worker = new Thread(() -> {
            Thread caller = Thread.currentThread();
            TaskManager.runForRender(new AsyncTask() {
                @Override
                public void run() {
                    inline.complete(Thread.currentThread() == caller);
                }
            });
        });
        worker.start();
        assertTrue(inline.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void handlerThreadRunsTasksInOrderAndRemovesDelayedOnes() throws Exception {
        List<String> order = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        Runnable cancelled = () -> order.add("cancelled");
        // Both tasks wait 100 ms; removeHandleThreadTask cancels only the one with the same
        // Runnable instance.
        TaskManager.runDelayHandleThread(cancelled, 100);
        TaskManager.runDelayHandleThread(() -> order.add("delayed"), 100);
        TaskManager.removeHandleThreadTask(cancelled);
        // Keyed tasks and the inner handler task are expected in submission order, ahead of the
        // delayed one.
        TaskManager.runHandleThread("a", () -> order.add("a1"));
        TaskManager.runHandleThread("b", () -> order.add("b1"));
        TaskManager.runInnerHandleThread(() -> order.add("inner"));
        TaskManager.runHandleThread("a", () -> order.add("a2"));
        // Advances the Robolectric clock past the 100 ms delay so the delayed task comes due
        // before b2 is queued; the latch in b2 marks the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TaskManager.runHandleThread("b", () -> {
            order.add("b2");
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("a1", "b1", "inner", "a2", "delayed", "b2"), order);
    }

    @Test
    public void uiThreadWorkRunsInlineOrIsPostedAndRemoved() throws Exception {
        List<String> ran = new CopyOnWriteArrayList<>();
        TaskManager.runOnUIThread(() -> ran.add("inline"));
        assertEquals(List.of("inline"), ran);

        Thread worker = new Thread(() -> TaskManager.runOnUIThread(() -> ran.add("posted")));
        worker.start();
        worker.join();
        // From another thread the task is only posted, so it has not run even after that thread
        // ends; idling the main looper below runs it.
        assertEquals(1, ran.size());
        Runnable removed = () -> ran.add("removed");
        TaskManager.runPostDelay(() -> ran.add("delayed"), 100);
        TaskManager.runPostDelay(removed, 100);
        // removeRunnable drops the pending post by Runnable identity, so idling 100 ms runs only
        // the posted and delayed tasks.
        TaskManager.removeRunnable(removed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("inline", "posted", "delayed"), ran);
    }
}
