/*
 * Runs a BaseNetAction off the main thread and hands its outcome back on the main thread. execute
 * wraps action.runInBackground in a TaskFuture and submits it to ExecutorManager. When the future
 * finishes, done posts a TaskResult to the shared MainHandler with a code for result, cancellation
 * or error. The handler calls back into the owning task, which checks cancellation again and then
 * calls the action's deliverSuccess or deliverError.
 */
package com.seldenix.ssp.ad.http.action;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.seldenix.ssp.ad.http.HttpException;
import com.seldenix.ssp.ad.manager.ExecutorManager;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class CallbackTask<RT> {

    /**
     * One handler on the main looper, shared by all tasks, so every delivery this class makes to
     * an action runs on the main thread.
     */
    private static final Handler mainHandler = new MainHandler(Looper.getMainLooper());
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private TaskFuture future;
    private BaseNetAction<RT> action;

    private CallbackTask(@NonNull final BaseNetAction<RT> action) {
        future = new TaskFuture(new Callable<RT>() {
            @Override
            public RT call() {
                return action.runInBackground();
            }
        });
        this.action = action;
    }

    /**
     * Produces an HttpException in one of three ways: use e as is, take it from e's cause (as with
     * the ExecutionException thrown by get()), or wrap anything else in code 501. Nothing is
     * delivered once the task is cancelled.
     */
    private void deliverError(Exception e) {
        if (isCancelled()) return;
        HttpException exception;
        if (e instanceof HttpException) {
            exception = (HttpException) e;
        } else if (e.getCause() != null && e.getCause() instanceof HttpException) {
            exception = (HttpException) e.getCause();
        } else {
            exception = new HttpException(501, e);
        }
        action.deliverError(exception);
    }

    static <T> void execute(BaseNetAction<T> action) {
        new CallbackTask<T>(action).start();
    }

    /**
     * Cancellation can be seen here after the background work has already returned. In that case
     * the result is dropped and the action gets error 801 instead.
     */
    private void handleResult(RT result) {
        if (isCancelled()) {
            notifyCancelled();
        } else {
            notifySuccess(result);
        }
    }

    private void notifySuccess(RT result) {
        if (isCancelled()) return;
        action.deliverSuccess(result);
    }

    private void start() {
        ExecutorManager.execute(future);
    }

    /**
     * Reports error 801 without checking the cancelled state, unlike notifySuccess and
     * deliverError.
     */
    private void notifyCancelled() {
        // 访问取消
        action.deliverError( new HttpException(801));
    }

    protected void onCancelled(int errorCode) {
        isCancelled();
    }

    public final boolean isCancelled() {
        return future.isCancelled() || cancelled.get();
    }

    public class TaskFuture extends FutureTask<RT> {

        TaskFuture(@NonNull Callable<RT> callable) {
            super(callable);
        }

        @Override
        protected void done() {
            super.done();
            try {
                // done runs only after the future has completed or been cancelled, so get()
                // returns at once: either a value, or a throw for failure or cancellation.
                RT result = get();
                TaskResult<RT> taskResult = new TaskResult<>(CallbackTask.this, result);
                mainHandler.obtainMessage(1, taskResult).sendToTarget();
            } catch (InterruptedException e) {
                TaskResult<RT> taskResult = new TaskResult<>(CallbackTask.this, e);
                mainHandler.obtainMessage(4, taskResult).sendToTarget();
                e.printStackTrace();
            } catch (ExecutionException e) {
                TaskResult<RT> taskResult = new TaskResult<>(CallbackTask.this, e);
                mainHandler.obtainMessage(4, taskResult).sendToTarget();
                e.printStackTrace();
            } catch (CancellationException e) {
                TaskResult<RT> taskResult = new TaskResult<>(CallbackTask.this, e);
                mainHandler.obtainMessage(3, taskResult).sendToTarget();
                e.printStackTrace();
            } catch (final Exception e) {
                TaskResult<RT> taskResult = new TaskResult<>(CallbackTask.this, e);
                mainHandler.obtainMessage(4, taskResult).sendToTarget();
                e.printStackTrace();
            }
        }
    }

    private static class MainHandler extends Handler {

        MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.what selects the route, and obj is expected to be a TaskResult built in
            // TaskFuture.done.
            TaskResult taskResult = (TaskResult) msg.obj;
            // 1: result, 2: code, 3: cancelled, 4: error
            switch (msg.what) {
                case 1:
                    taskResult.task.handleResult(taskResult.value);
                    break;
                case 3:
                    taskResult.task.notifyCancelled();
                    break;
                case 4:
                    taskResult.task.deliverError(taskResult.error);
                    break;
                case 2:
                	 taskResult.task.onCancelled(taskResult.code);
                	 break;
                default:
                    break;
            }
        }
    }

    /**
     * Carries the owning task plus either a value or an error, depending on which constructor was
     * used. Neither constructor sets code, so it stays 0.
     */
    static class TaskResult<RT> {
        final CallbackTask task;
        RT value;
        Exception error;
        int code;

        TaskResult(CallbackTask task, RT value) {
            this.task = task;
            this.value = value;
        }

        TaskResult(CallbackTask task, Exception error) {
            this.task = task;
            this.error = error;
        }
    }

}
