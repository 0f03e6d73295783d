package app.noop;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * 永远不会匹配成功的Matcher
 */
public class NeverMatcher<R> implements Transition<R> {

    /**
     * A single shared instance serves every R, because matches never reads or returns a value of
     * type R.
     */
    public static final NeverMatcher<?> instance = new NeverMatcher<>();
    public static final TransitionFactory<?> factory = new NeverMatcherFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> factory() {
        return (TransitionFactory<R>) factory;
    }

    @Override
    public boolean transition(Object ignored, final Transition.ViewAdapter listener) {
        return false;
    }

    /**
     * The factory ignores the origin and the add flag and always hands back the shared instance.
     */
    public static class NeverMatcherFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(final DataSource ignored, final boolean isAdd) {
            return (Transition<R>) instance;
        }
    }
}
