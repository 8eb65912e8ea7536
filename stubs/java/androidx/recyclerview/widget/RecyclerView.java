// Stand-in for the list view: a scrolling grid holding one view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ScrollView;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public class RecyclerView extends ScrollView {
    public final GridLayout grid;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid, new LayoutParams(-1, -2));
    }

    public void setLayoutManager(GridLayoutManager manager) {
        grid.removeAllViews();
        grid.setColumnCount(manager.spanCount);
    }

    /**
     * This stub creates and binds every item at once into a grid, with no recycling, while
     * RecyclerView binds views only as they scroll into view.
     */
    public void setAdapter(ItemAdapter adapter) {
        grid.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ItemHolder holder = adapter.onCreateViewHolder(grid);
            adapter.onBindViewHolder(holder, i);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) holder.itemView.getLayoutParams();
            params.width = 0;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            grid.addView(holder.itemView, params);
        }
    }
}
