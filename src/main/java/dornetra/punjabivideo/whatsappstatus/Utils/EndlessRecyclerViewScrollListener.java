/*
 * Subclasses supply onLoadMore. The grid calls onScrolled after scrolls and also, with dx and dy
 * of 0, after layouts that change the visible range; the check there decides whether to load.
 */
package dornetra.punjabivideo.whatsappstatus.Utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once the last item of the grid shows, and again only after the list has grown.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final GridLayoutManager layoutManager;
    /**
     * page counts loads starting at 1. loadedCount is the item count at the last load, 0 at first,
     * so an empty grid never triggers a load.
     */
    private int page, loadedCount;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemsCount = layoutManager.getItemCount();
        // With 6 items and position 5 visible, 6 > 0 fires page 1 and loadedCount becomes 6.
        // Further scrolls at the end do nothing until the adapter reports more than 6 items, and
        // if a load adds none, no further load fires.
        if (totalItemsCount > loadedCount && layoutManager.findLastVisibleItemPosition() == totalItemsCount - 1) {
            loadedCount = totalItemsCount;
            onLoadMore(++page, totalItemsCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
