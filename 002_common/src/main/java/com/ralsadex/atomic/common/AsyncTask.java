/*
 * A Runnable whose run does nothing; the task type runForRender accepts.
 */
package com.ralsadex.atomic.common;

public class AsyncTask implements Runnable {

    @Override
    public void run() {
    }
}
