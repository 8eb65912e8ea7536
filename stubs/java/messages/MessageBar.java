// Stand-in for the snackbar: shows the message as a toast.
package messages;

import android.view.View;
import android.widget.Toast;

public final class MessageBar {
    public static void show(View view, String text) {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
