// Stand-in for the grid layout manager: the list's column count.
package androidx.recyclerview.widget;

public final class GridLayoutManager {
    /**
     * Always two columns here; the real GridLayoutManager takes its span count in its constructor.
     */
    public final int spanCount = 2;
}
