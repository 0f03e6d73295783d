/*
 * A Glide Transition that never animates, shared as one instance for every resource type. When
 * Glide asks the factory for a transition, build returns the shared instance, and its transition
 * method returns false so the target sets the resource itself.
 */
package app.noop;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * 永远不会执行的Transition
 */
public class NoTransition<R> implements Transition<R> {

    public static final NoTransition<?> instance = new NoTransition<>();
    public static final TransitionFactory<?> factory = new NoTransitionFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> factory() {
        // The unchecked cast works because generics are erased and the shared instance never reads
        // its resource.
        return (TransitionFactory<R>) factory;
    }

    @Override
    public boolean transition(Object ignored, final Transition.ViewAdapter listener) {
        // Returning false tells Glide the view was not updated here, so the resource is set
        // without animation.
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(final DataSource ignored, final boolean isAdd) {
            return (Transition<R>) instance;
        }
    }
}
