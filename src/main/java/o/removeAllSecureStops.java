/*
 * Declares removeAllSecureStops, an interface that requires no methods of its implementers.
 */
package o;

public interface removeAllSecureStops
{
}
