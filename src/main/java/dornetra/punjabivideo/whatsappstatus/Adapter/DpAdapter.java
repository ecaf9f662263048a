/*
 * Binds a list of search results to a grid. Each cell is an inflated ImageView that Glide fills
 * with the result's thumbnail, and a tap starts ImageViewActivity with the result's full-size
 * address. The list is shared with whoever built the adapter, so growing it and notifying the
 * adapter is that caller's job.
 */
package dornetra.punjabivideo.whatsappstatus.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dornetra.punjabivideo.whatsappstatus.ImageViewActivity;
import dornetra.punjabivideo.whatsappstatus.model.Results;
import prabhas.actor.photos.hd.R;

/** The grid of search results: each shows its thumbnail and, when tapped, opens its original image. */
public class DpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy. Changes to it show only after a notify call.
     */
    public final ArrayList<Results> results;
    final Context context;

    public DpAdapter(ArrayList<Results> results, Context context) {
        this.results = results;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass. The item_dp root must be an ImageView,
        // because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dp, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Results result = results.get(position);
        // Loading into the same ImageView makes Glide drop the earlier load for it, so a recycled
        // cell drops the thumbnail of its old item.
        Glide.with(context).load(result.thumbnail).into((ImageView) holder.itemView);
        // The listener is set again on every bind, so a recycled cell opens the result it now
        // shows, captured through the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("url", result.original));
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
