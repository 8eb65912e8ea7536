// Stand-in for the ad query's callback.
package querying;

public interface QueryCallback {
    void onQuery(String query);
}
