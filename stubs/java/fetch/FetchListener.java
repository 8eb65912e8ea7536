// Stand-in for the fetch's listener.
package fetch;

public interface FetchListener {
}
