package app.noop;

import app.data.DataOrigin;

/**
 * 永远不会匹配成功的Matcher
 */
public class NeverMatcher<R> implements Matcher<R> {

    /**
     * A single shared instance serves every R, because matches never reads or returns a value of
     * type R.
     */
    public static final NeverMatcher<?> instance = new NeverMatcher<>();
    public static final MatcherFactory<?> factory = new NeverMatcherFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> MatcherFactory<R> factory() {
        return (MatcherFactory<R>) factory;
    }

    @Override
    public boolean matches(Object ignored, final Matcher.Listener listener) {
        return false;
    }

    /**
     * The factory ignores the origin and the add flag and always hands back the shared instance.
     */
    public static class NeverMatcherFactory<R> implements MatcherFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Matcher<R> create(final DataOrigin ignored, final boolean isAdd) {
            return (Matcher<R>) instance;
        }
    }
}
