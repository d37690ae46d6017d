/*
 * Posts delayed Runnables to an Android Handler bound to the looper of the thread that builds the
 * scheduler, and cancels them by the original Runnable. Each post wraps the runnable in a
 * TaskNode, linked into a lock-guarded doubly linked list behind a sentinel head. The Handler
 * receives only the node's WeakTask, which reaches node and runnable through weak references.
 * Cancelling unlinks the node and removes its WeakTask from the Handler. A running WeakTask
 * unlinks its node before calling the runnable.
 */
package com.ys.resemble.widgets.cardbanner;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MainThreadScheduler {

    private Lock lock = new ReentrantLock();
    /**
     * Sentinel head with no runnable. Real nodes are linked after it, newest first.
     */
    final TaskNode taskList = new TaskNode(lock, null);
    /**
     * Its handleMessage returns early because callbackRef is null, but posted Runnables still run
     * through Handler's own message-callback dispatch.
     */
    private final CallbackHandler handler = new CallbackHandler();

    private WeakTask wrapTask(Runnable runnable) {
        Objects.requireNonNull(runnable, "Runnable can't be null");
        TaskNode taskNode = new TaskNode(lock, runnable);
        // The list's strong links keep the node, and through it the runnable, reachable while the
        // post is pending.
        taskList.add(taskNode);
        return taskNode.weakTask;
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        WeakTask weakTask = wrapTask(runnable);
        return handler.postDelayed(weakTask, delayMillis);
    }

    public final void removeCallbacks(Runnable runnable) {
        // Only the newest matching node is unlinked and cancelled, so a runnable posted twice
        // keeps its older post.
        WeakTask task = taskList.find(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }


    static class TaskNode {

        final Runnable runnable;
        final WeakTask weakTask;
        Lock lock;

        TaskNode next;
        TaskNode prev;

        public TaskNode(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The node holds the runnable strongly, while the WeakTask holds both only weakly, so
            // a node unlinked from the list can be collected.
            this.weakTask = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public void add(TaskNode newNode){
            lock.lock();
            try {
                TaskNode oldNext = this.next;
                if (oldNext != null) {
                    oldNext.prev = newNode;
                }
                newNode.next = oldNext;
                this.next = newNode;
                newNode.prev = this;
            }finally {
                lock.unlock();
            }
        }

        public WeakTask remove(){
            lock.lock();
            try {
                // Joins the neighbours and clears this node's own links, so a second call changes
                // nothing.
                TaskNode prev = this.prev;
                if (prev != null) {
                    prev.next = this.next;
                }
                TaskNode next = this.next;
                if (next != null) {
                    next.prev = prev;
                }
                this.prev = null;
                this.next = null;
            }finally {
                lock.unlock();
            }
            return this.weakTask;
        }

        /**
         * Matches by identity. Calling remove while holding the lock works because the lock is
         * reentrant.
         */
        public WeakTask find(Runnable runnable){
            lock.lock();
            try {
                for (TaskNode current = next;current != null;current = current.next){
                    if (current.runnable == runnable) {
                        return current.remove();
                    }
                }
            }finally {
                lock.unlock();
            }
            return null;
        }
    }

    static class WeakTask implements Runnable{

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        WeakTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            TaskNode taskNode = nodeRef.get();
            // Unlinking first means find no longer sees this finished post when the runnable
            // reposts itself.
            if (taskNode != null) {
                taskNode.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    private static class CallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        CallbackHandler() {
            callbackRef = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // The constructor sets callbackRef to null, so this path always returns here.
            if (callbackRef == null) return;
            Callback callback = callbackRef.get();
            if (callback == null) return;
            callback.handleMessage(msg);
        }
    }
}
