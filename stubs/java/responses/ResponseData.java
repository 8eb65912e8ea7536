// Stand-in for a parsed network response.
package responses;

import errors.RequestError;

public final class ResponseData {
    public RequestError error;
    public String result;
    public boolean intermediate;
    public long expires;
}
