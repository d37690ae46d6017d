package com.ys.resemble.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The polling that cache clearing and the download list rest on: ticks on the main thread, counted from 0, until cancel. */
@RunWith(RobolectricTestRunner.class)
public class IntervalTimerTest {

    private static void runMainLooperFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void ticksCountFromZeroOnTheMainThreadUntilCancelled() throws Exception {
        IntervalTimer timer = new IntervalTimer();
        List<Long> ticks = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        timer.startInterval(20, tick -> {
            ticks.add(tick);
            threads.add(Thread.currentThread());
        });
        runMainLooperFor(300);
        timer.cancel();
        assertTrue("ticks: " + ticks, ticks.size() >= 3);
        for (int i = 0; i < ticks.size(); i++) {
            assertEquals(i, ticks.get(i).longValue());
            assertEquals(Looper.getMainLooper().getThread(), threads.get(i));
        }
        runMainLooperFor(50);
        int stopped = ticks.size();
        runMainLooperFor(150);
        assertEquals(stopped, ticks.size());
    }

    @Test
    public void startingAgainStopsTheEarlierInterval() throws Exception {
        IntervalTimer timer = new IntervalTimer();
        List<Long> first = new ArrayList<>();
        timer.startInterval(20, first::add);
        timer.startInterval(20, tick -> { });
        runMainLooperFor(100);
        timer.cancel();
        assertEquals(0, first.size());
    }
}
