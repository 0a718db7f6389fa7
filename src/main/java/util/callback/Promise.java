/*
 * Declares only a nested Subscriber type that receives values through a ValueProvider.
 */
package util.callback;

public interface Promise<T> {

    public interface Subscriber<T> {
        void deliver(ValueProvider<T> provider);
    }

}
