/*
 * Gives each position a span of one, so every item fills exactly one cell of its row.
 */
package dornetra.punjabivideo.whatsappstatus;

import android.support.v7.widget.GridLayoutManager;

/** Every grid item takes one column. */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
