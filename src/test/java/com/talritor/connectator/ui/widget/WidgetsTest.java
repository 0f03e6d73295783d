package com.talritor.connectator.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.talritor.connectator.R;
import com.talritor.connectator.databinding.LayoutTimeChoiceBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picker.TimeDataSource;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * x stays at 10 and only y changes. The event comes from MotionEvent's shared pool, so it is
     * recycled after dispatch.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float fromY, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromY);
        // A move halfway and then one to the end, so the view sees the finger travel in steps
        // before the release.
        touch(view, MotionEvent.ACTION_MOVE, (fromY + toY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, toY);
        touch(view, MotionEvent.ACTION_UP, toY);
    }

    @Test
    public void pickerReportsTheValueADragSettlesOn() {
        PickerScrollView picker = new PickerScrollView(context);
        picker.setData(TimeDataSource.INSTANCE.minutes());
        picker.setSelected(10);
        picker.layout(0, 0, 100, 250); // five rows of 50 px
        List<Integer> reported = new ArrayList<>();
        picker.setOnSelectListener(reported::add);

        // 105 px up is 2.1 rows of 50 px, so the wheel settles two rows on, from 10 to 12.
        drag(picker, 200, 95); // up a little over two rows
        // 1000 px is 20 rows down from 12, past the first value. The wheel reports 0, not a
        // wrapped value.
        drag(picker, 0, 1000); // down past the first value
        // One report per drag, holding the value the wheel settled on.
        assertEquals(List.of(12, 0), reported);
    }

    @Test
    public void timeChoiceAddsUpHoursMinutesAndSeconds() {
        TimeChoiceViewGroup group = new TimeChoiceViewGroup(context);
        LayoutTimeChoiceBinding binding = group.getBinding();
        // 3600 × 1000 ms is one hour.
        assertEquals(3600 * 1000L, group.getCurrentTime()); // the 1:00:00 it shows before any choice

        group.setCurrentSelected(1, 30, 15);
        // a tap settles each wheel where it stands
        for (PickerScrollView wheel : new PickerScrollView[]{binding.hourView, binding.minuteView, binding.secondView}) {
            touch(wheel, MotionEvent.ACTION_DOWN, 0);
            touch(wheel, MotionEvent.ACTION_UP, 0);
        }
        // (3600 + 1800 + 15) s = 5415 s, which is 5415000 ms.
        assertEquals((3600 + 30 * 60 + 15) * 1000L, group.getCurrentTime());
    }

    @Test
    public void collapsibleTextShowsAndHidesItsContent() {
        CollapsibleTextView view = new CollapsibleTextView(context);
        view.setTitle("问题");
        view.setContent("答案");
        assertEquals(View.GONE, view.getBinding().contentView.getVisibility());

        // Each click toggles the content and turns the arrow to 90° and back to 0°.
        view.performClick();
        assertEquals(View.VISIBLE, view.getBinding().contentView.getVisibility());
        assertEquals("答案", view.getBinding().contentView.getText().toString());
        assertEquals(90f, view.getBinding().imageView.getRotation(), 0);

        view.performClick();
        assertEquals(View.GONE, view.getBinding().contentView.getVisibility());
        assertEquals(0f, view.getBinding().imageView.getRotation(), 0);
    }
}
