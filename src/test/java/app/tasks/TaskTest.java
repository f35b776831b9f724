/*
 * Pins down Task's completion rules: a task completes once, with either a result or an exception,
 * and any later attempt throws IllegalStateException. getResult throws before completion and
 * rethrows a failure as TaskResultException carrying the original as its cause. Listeners run on
 * the executor they are added with, whether added before or after completion, and success and
 * failure listeners each hear only their own outcome.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Test
    public void completesOnlyOnce() {
        Task<String> succeeded = new Task<>();
        succeeded.setResult("first");
        assertThrows(IllegalStateException.class, () -> succeeded.setResult("second"));
        // A failure after a success is refused too, and the first result survives both attempts.
        assertThrows(IllegalStateException.class, () -> succeeded.setException(new Exception()));
        assertEquals("first", succeeded.getResult());

        Task<String> failed = new Task<>();
        failed.setException(new Exception());
        assertThrows(IllegalStateException.class, () -> failed.setResult("late"));
    }

    @Test
    public void getResultThrowsBeforeCompletionAndWrapsAFailure() {
        Task<String> task = new Task<>();
        assertThrows(IllegalStateException.class, task::getResult);
        Exception failure = new Exception("no store");
        task.setException(failure);
        assertSame(failure, assertThrows(TaskResultException.class, task::getResult).getCause());
    }

    @Test
    public void successListenersHearOnceOnTheirExecutor() {
        Task<String> task = new Task<>();
        List<String> heard = new ArrayList<>();
        // The direct executor runs the callback inside setResult, so it is heard before setResult
        // returns.
        task.addOnSuccessListener(TaskExecutors.direct, result -> heard.add("before:" + result));
        task.setResult("done");
        assertEquals(List.of("before:done"), heard);

        // Added after completion, a direct listener runs at once inside addOnSuccessListener,
        // while a mainThread listener is posted to the main looper and is heard only after idle.
        task.addOnSuccessListener(TaskExecutors.direct, result -> heard.add("after:" + result));
        task.addOnSuccessListener(TaskExecutors.mainThread, result -> heard.add("main:" + result));
        assertEquals(List.of("before:done", "after:done"), heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("before:done", "after:done", "main:done"), heard);
    }

    @Test
    public void failuresReachOnlyFailureListeners() {
        List<Object> heard = new ArrayList<>();
        Task<String> failed = new Task<>();
        // Failure listeners are attached through the task's listeners list, with a
        // FailureDispatcher wrapping the executor and the callback.
        failed.listeners.addListener(new FailureDispatcher<>(TaskExecutors.direct, heard::add));
        failed.addOnSuccessListener(TaskExecutors.direct, heard::add);
        Exception failure = new Exception("broken");
        failed.setException(failure);
        // Only the failure listener was called, and it got the very exception passed to
        // setException, not a wrapper.
        assertEquals(List.of(failure), heard);

        Task<String> succeeded = new Task<>();
        succeeded.listeners.addListener(new FailureDispatcher<>(TaskExecutors.direct, heard::add));
        succeeded.setResult("fine");
        // The list still holds only the earlier failure, so a success never reaches a
        // FailureDispatcher.
        assertEquals(List.of(failure), heard);
    }

    @Test
    public void latchOpensOnEitherOutcome() {
        LatchCallback onSuccess = new LatchCallback();
        Task<String> succeeded = new Task<>();
        succeeded.addOnSuccessListener(TaskExecutors.direct, onSuccess);
        succeeded.setResult("fine");

        LatchCallback onFailure = new LatchCallback();
        Task<String> failed = new Task<>();
        failed.listeners.addListener(new FailureDispatcher<>(TaskExecutors.direct, onFailure));
        failed.setException(new Exception());
        // LatchCallback serves as both a success and a failure callback, and its latch reaches
        // zero either way.
        assertTrue(onSuccess.latch.getCount() == 0 && onFailure.latch.getCount() == 0);
    }
}
