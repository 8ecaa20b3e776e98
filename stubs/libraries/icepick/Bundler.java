// Stand-in for the Icepick library (icepick), not served by the registry: only the members this app calls.
package icepick;

public interface Bundler<T> {
}
