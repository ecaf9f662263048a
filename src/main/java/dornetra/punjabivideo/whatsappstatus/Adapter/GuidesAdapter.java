/*
 * Accepts a list of guides and a context but stores neither, so it has no state and nothing to
 * show.
 */
package dornetra.punjabivideo.whatsappstatus.Adapter;

import android.content.Context;

import java.util.ArrayList;

import dornetra.punjabivideo.whatsappstatus.model.Guides;

/** The search guides; nothing fills or attaches it yet. */
public class GuidesAdapter {
    public GuidesAdapter(ArrayList<Guides> guides, Context context) {
    }
}
