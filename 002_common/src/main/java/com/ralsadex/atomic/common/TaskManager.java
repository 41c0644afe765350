/*
 * Lazily built singleton that sends Runnables to two thread pools, to a shared background
 * HandlerThread with one Handler per id, or to the main thread. runForRender runs work inline when
 * already off the main thread and moves it to the pre-render pool when on it; runOnUIThread does
 * the reverse. Pool threads are daemon threads that raise their priority when they start.
 */
package com.ralsadex.atomic.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程管理
 */
public class TaskManager {
    private static String RENDER_THREAD = "render_thread";
    /**
     * All these Handlers share one looper, so tasks under different ids still run one at a time on
     * the render thread; the id only selects which Handler posts them.
     */
    private final Map<String, Handler> sHandlerMap = new ConcurrentHashMap<String, Handler>();
    public ThreadPoolExecutor asyncPreRenderExecutor;
    public ThreadPoolExecutor bindDataExecutor;
    private HandlerThread asyncRenderThread;
    private Handler mainHandler;

    private TaskManager() {
        // With 4 cores Max_POOL is 9; with 1 core it is max(3, 3) = 3.
        int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        int Max_POOL = Math.max(2 * CPU_COUNT + 1, 3);
        int CORE_POOL = 3;

        // The queue has no bound, so this pool never grows past its 3 core threads; extra tasks
        // wait in the queue.
        asyncPreRenderExecutor =
                new ThreadPoolExecutor(CORE_POOL, Max_POOL, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), threadFactory("atomic-render", true));
        asyncPreRenderExecutor.allowCoreThreadTimeOut(true);

        // Core equals maximum here, so up to Max_POOL threads run; both pools name their threads
        // atomic-render.
        this.bindDataExecutor =
                new ThreadPoolExecutor(
                        Max_POOL,
                        Max_POOL,
                        60,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        threadFactory("atomic-render", true));
        this.bindDataExecutor.allowCoreThreadTimeOut(true);

        mainHandler = new Handler(Looper.getMainLooper());
        // Started here so getLooper in getHandler has a looper to return.
        this.asyncRenderThread = new HandlerThread(RENDER_THREAD, Process.THREAD_PRIORITY_BACKGROUND);
        this.asyncRenderThread.start();
    }

    /**
     * 获取TaskManager实例
     */
    public static TaskManager getInstance() {
        return TaskManager.Holder.INSTANCE;
    }

    /**
     * 主线程调用时交给预渲染线程池执行，否则直接运行
     */
    public static void runForRender(AsyncTask runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            runnable.run();
        } else {
            getInstance().asyncPreRenderExecutor.execute(runnable);
        }
    }

    public static void runWorkerThread(Runnable runnable) {
        getInstance().asyncPreRenderExecutor.execute(runnable);
    }

    public static void runForBindData(Runnable runnable) {
        getInstance().bindDataExecutor.execute(runnable);
    }

    /**
     * Each new eventId adds a Handler that stays in the map for the life of the process.
     */
    public static void runHandleThread(String eventId, Runnable runnable) {
        getInstance().getHandler(eventId).post(runnable);
    }

    public static void runInnerHandleThread(Runnable runnable) {
        getInstance().getHandler("atomic-inner").post(runnable);
    }

    public static void runDelayHandleThread(Runnable runnable, long mil) {
        getInstance().getHandler("atomic-inner").postDelayed(runnable, mil);
    }

    /**
     * removeCallbacks only finds tasks posted through the same Handler, which is why the three
     * inner methods share the atomic-inner id.
     */
    public static void removeHandleThreadTask(Runnable runnable) {
        getInstance().getHandler("atomic-inner").removeCallbacks(runnable);
    }

    /**
     * 在UI线程中运行
     */
    public static void runOnUIThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            getInstance().mainHandler.post(runnable);
        }
    }

    /**
     * 在UI线程中运行延迟
     */
    public static void runPostDelay(Runnable runnable, long mil) {
        // Always posts, even from the main thread, unlike runOnUIThread.
        getInstance().mainHandler.postDelayed(runnable, mil);
    }

    /**
     * 在UI线程中移除一个Runnable任务
     */
    public static void removeRunnable(Runnable runnable) {
        getInstance().mainHandler.removeCallbacks(runnable);
    }

    Handler getHandler(String eventId) {
        // The lock makes check and put one step, so an id never gets two Handlers.
        synchronized (sHandlerMap) {
            if (!sHandlerMap.containsKey(eventId)) {
                sHandlerMap.put(eventId, new Handler(asyncRenderThread.getLooper()));
            }
            return sHandlerMap.get(eventId);
        }
    }

    /**
     * 获取一个ThreadFactory
     */
    public ThreadFactory threadFactory(final String name, final boolean daemon) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                Runnable realRunnable =
                        new Runnable() {
                            @Override
                            public void run() {
                                // setThreadPriority acts on the calling thread, so it runs here,
                                // inside the new thread, not in the factory.
                                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
                                r.run();
                            }
                        };
                Thread result = new Thread(realRunnable, name);
                result.setDaemon(daemon);
                result.setPriority(Thread.MAX_PRIORITY);
                return result;
            }
        };
    }

    /**
     * Holder loads on the first getInstance, which builds the pools and starts the render thread
     * once.
     */
    public static class Holder {

        private static final TaskManager INSTANCE = new TaskManager();

        private Holder() {
        }
    }
}
