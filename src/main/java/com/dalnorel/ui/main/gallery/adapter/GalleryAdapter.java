/*
 * Shows gallery folders as tiles in a RecyclerView and turns taps on them into actions. Each tile
 * shows the folder name and a thumbnail loaded with Glide. A tile named "Add new folder" asks the
 * listener to create a folder, while any other tile navigates to that folder's contents with its
 * id and name. The static long-click flag on GalleryFragment decides whether the cancel icons
 * show, and a long press on a tile hands the view to the listener's buttonVisible.
 */
package com.dalnorel.ui.main.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.model.models.Folder;
import com.dalnorel.ui.main.gallery.GalleryFragment;
import com.dalnorel.ui.main.gallery.GalleryFragmentDirections;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryHolder> {

    /**
     * Backs the tiles directly, and adapter positions index into this list.
     */
    ArrayList<Folder> imagesList;
    Context context;
    private OnClickImageListener listener;

    /**
     * Callbacks to the host screen. deleteFolder and addNewFolder receive a tile position, and
     * buttonVisible receives the pressed view.
     */
    public interface OnClickImageListener {
        void buttonVisible(View view);

        void deleteFolder(int position);

        void addNewFolder(int position);
    }

    public GalleryAdapter(ArrayList<Folder> imagesList, Context context, OnClickImageListener listener) {
        this.imagesList = imagesList;
        this.context = context;
        try {
            this.listener = listener;
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @NonNull
    @Override
    public GalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryHolder holder, int position) {
        Folder folder = imagesList.get(position);

        holder.tvFolderName.setText(folder.getFolderName());
        // The add tile gets a different placeholder from regular folders, shown until the image
        // loads.
        if(folder.getFolderName().equals("Add new folder")){
            Glide.with(context).load(folder.getFileUrl())
                    .placeholder(R.drawable.ic_gallery_folder)
                    .into(holder.imageViewGalleryImage);
        }else {
            Glide.with(context).load(folder.getFileUrl())
                    .placeholder(R.drawable.folder_default)
                    .into(holder.imageViewGalleryImage);
        }



        // The cancel icon first follows the screen-wide long-click flag. The two checks below then
        // hide it on specific tiles.
        if (GalleryFragment.isLongClickGallery) {
            holder.ivCancel.setVisibility(View.VISIBLE);
        } else {
            holder.ivCancel.setVisibility(View.GONE);
        }

        // The icon is never shown on the add tile.
        if(imagesList.get(position).getFolderName().equals("Add new folder")){
            holder.ivCancel.setVisibility(View.GONE);
        }
        // The icon is never shown on the folder whose id is "0". The null check keeps folders
        // without an id from throwing here.
        if(imagesList.get(position).getFolderId()!=null && imagesList.get(position).getFolderId().equals("0")){
            holder.ivCancel.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }


    public class GalleryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCancel)
        ImageView ivCancel;
        @BindView(R.id.tvFolderName)
        TextView tvFolderName;
        @BindView(R.id.imageViewGalleryImage)
        ImageView imageViewGalleryImage;

        public GalleryHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here wires the click and long-click handlers below to this holder's views.
            ButterKnife.bind(this, itemView);
        }

        @OnLongClick(R.id.imageViewGalleryImage)
        public void onViewLongClick(View view) {
            switch (view.getId()) {
                case R.id.imageViewGalleryImage:
                    listener.buttonVisible(view);
                    break;
            }
        }

        @OnClick({R.id.imageViewGalleryImage, R.id.ivCancel})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.imageViewGalleryImage:
                    // getAdapterPosition reads the tile's index in imagesList at tap time, not the
                    // index it was bound with.
                    if (imagesList.get(getAdapterPosition()).getFolderName().equals("Add new folder")){
                        if (listener != null) {
                            listener.addNewFolder(getAdapterPosition());
                        }
                    }else {
                        // Passes the folder id and name to the folder screen as navigation
                        // arguments.
                        Navigation.findNavController(view).navigate(GalleryFragmentDirections.actionGalleryFragmentToGalleryFragmentFolder().setFolderId(imagesList.get(getAdapterPosition()).getFolderId()).setFolderName(imagesList.get(getAdapterPosition()).getFolderName()));

                    }
                    break;
                case R.id.ivCancel:
                    // A tap on the cancel icon passes the tile position to deleteFolder.
                    listener.deleteFolder(getAdapterPosition());
                    break;
            }
        }
    }
}
