/*
 * Grid adapter for one poetry category: the category string picks an array of image resources, and
 * each cell shows one image with an "Image#n" label and the category name. The holder built here
 * reads those two texts back when it is tapped, so what onBindViewHolder sets is what the viewer
 * screen receives.
 */
package com.melvetra.urdupoetry.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetra.urdupoetry.R;
import com.bumptech.glide.Glide;

public class RecyclerAdapter extends RecyclerView.Adapter {
    private Context context;
    private Activity activity;
    /**
     * Holds the resource IDs from one array resource; its length is the item count.
     */
    private TypedArray imgs;
    private String itemstype;


    public RecyclerAdapter(String itemstype, Context context, Activity activity) {
        this.itemstype = itemstype;
        this.context = context;
        this.activity = activity;

        // Any string not matched below falls back to the pakistanday array.
        if (itemstype.equals("romantic")) {
            imgs = context.getResources().obtainTypedArray(R.array.romantic);
        } else if (itemstype.equals("barish")) {
            imgs = context.getResources().obtainTypedArray(R.array.barish);
        } else if (itemstype.equals("sad")) {
            imgs = context.getResources().obtainTypedArray(R.array.sad);
        } else if (itemstype.equals("islamic")) {
            imgs = context.getResources().obtainTypedArray(R.array.islamic);
        } else if (itemstype.equals("ghazals")) {
            imgs = context.getResources().obtainTypedArray(R.array.ghazals);
        } else if (itemstype.equals("mothersday")) {
            imgs = context.getResources().obtainTypedArray(R.array.mothersday);
        } else if (itemstype.equals("fathersday")) {
            imgs = context.getResources().obtainTypedArray(R.array.fathersday);
        } else if (itemstype.equals("emotional")) {
            imgs = context.getResources().obtainTypedArray(R.array.emotional);
        } else if (itemstype.equals("famous")) {
            imgs = context.getResources().obtainTypedArray(R.array.famous);
        } else {
            imgs = context.getResources().obtainTypedArray(R.array.pakistanday);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_layout, parent, false);
        return new RecyclerHolder(view1, context, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder rcvHolder = (RecyclerHolder) holder;

        // Example: position 4 shows "Image#4", and the holder later sends that text as the id2
        // extra.
        rcvHolder.getText().setText("Image#" + position, TextView.BufferType.NORMAL);

        rcvHolder.getType().setText(itemstype);

        // getResourceId returns -1 when the entry is not a resource, and Glide then receives -1 as
        // the model.
        Glide.with(context).load(imgs.getResourceId(position, -1)).into(rcvHolder.getImage2());


    }

    @Override
    public int getItemCount() {
        // One cell per array entry, so an empty array gives an empty grid.
        return imgs.length();
    }
}
