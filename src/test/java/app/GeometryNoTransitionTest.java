package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.geometry.Geometry;
import app.noop.NoTransition;

import com.bumptech.glide.load.DataSource;

import org.junit.Test;

public class GeometryNoTransitionTest {
    @Test
    public void farthestCornerAndLerp() {
        assertEquals(5f, Geometry.maxCornerDistance(0, 0, 0, 0, 3, 4), 0);
        assertEquals(5f, Geometry.maxCornerDistance(3, 4, 0, 0, 3, 4), 0);
        assertEquals(5f, Geometry.max4(5, 1, 5, 0), 0);
        // A quarter of the way from 10 to 20: 10 + 0.25 * 10 = 12.5.
        assertEquals(12.5f, Geometry.lerp(10, 20, 0.25f), 0);
        assertEquals(20f, Geometry.lerp(10, 20, 1), 0);
    }

    @Test
    public void noTransitionNeverAnimates() {
        // build returns the one shared instance whatever the data source or first-resource flag.
        NoTransition<Object> transition = (NoTransition<Object>) NoTransition.<Object>factory().build(DataSource.REMOTE, true);
        assertSame(NoTransition.instance, transition);
        // transition returning false means no animation ran.
        assertFalse(transition.transition("image", null));
    }
}
