package com.talritor.connectator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * postValue from another thread is queued onto the main looper. join() and then idle() make
     * sure the value is set before this returns.
     */
    private static void postFromAnotherThread(LiveDataBus.Channel channel, Object value) throws InterruptedException {
        Thread thread = new Thread(() -> channel.postValue(value));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyStickyObserversGetTheValuePostedBeforeThem() throws InterruptedException {
        LiveDataBus.Channel channel = LiveDataBus.INSTANCE.with("LiveDataBusTest");
        // The same key always gives the same channel.
        assertSame(channel, LiveDataBus.INSTANCE.with("LiveDataBusTest"));
        postFromAnotherThread(channel, -2);

        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        List<Object> fresh = new ArrayList<>();
        List<Object> sticky = new ArrayList<>();
        // A non-sticky observer skips the value the channel already held (-2) and gets only later
        // posts.
        channel.observerSticky(owner, false, fresh::add);
        channel.observerSticky(owner, true, sticky::add);
        // An observer on another key gets nothing from posts to this channel.
        LiveDataBus.INSTANCE.with("LiveDataBusTest.other").observerSticky(owner, true, fresh::add);
        postFromAnotherThread(channel, 0);

        assertEquals(Arrays.asList(0), fresh);
        assertEquals(Arrays.asList(-2, 0), sticky);
    }
}
