/*
 * Declares a generic callback taking one value and returning nothing, plus an abstract andThen
 * every implementation must supply.
 */
package j$.util.function;

public interface Consumer<T> {
    void accept(T t);

    Consumer<T> andThen(Consumer<? super T> after);
}
