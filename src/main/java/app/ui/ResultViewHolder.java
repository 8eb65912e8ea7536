/*
 * Row holder caching the container, title and image views; ResultAdapter fills these fields after
 * construction, so they are null until then.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ItemHolder;

public final class ResultViewHolder extends ItemHolder {
    public ConstraintLayout container;
    public TextView titleView;
    public ImageView imageView;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
