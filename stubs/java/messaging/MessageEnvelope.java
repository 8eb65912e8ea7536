// Stand-in for a received cloud message.
package messaging;

import android.content.Intent;

public final class MessageEnvelope {
    public Intent intent;
}
