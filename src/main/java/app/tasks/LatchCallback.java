/*
 * Listens for success and failure alike and counts its single-count latch down on either, so a
 * waiting thread wakes once a task ends.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements SuccessListener, FailureListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchCallback() {
    }

    @Override
    public final void onFailure(final Exception e) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }
}
