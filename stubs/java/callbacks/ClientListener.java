// Stand-in for the connection client's listener.
package callbacks;

public interface ClientListener {
}
