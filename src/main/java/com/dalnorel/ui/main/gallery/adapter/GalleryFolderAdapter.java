/*
 * Shows a folder's gallery images in a RecyclerView, each with delete and favorite toggles, and
 * sends favorite changes to the backend. onBindViewHolder sets control visibility from the item's
 * isFavorite flag and from static state on GalleryFolderFragment, which is its long-click mode and
 * its folder id. GalleryHolder.onViewClicked routes taps. An image tap opens the pager viewer
 * through the activity's shared view models. Delete taps and taps on the "test" entry go to
 * OnClickImageListener. Favorite taps call likePhotos, which changes the entry and redraws only
 * after a successful response.
 */
package com.dalnorel.ui.main.gallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.model.models.GalleryUpdate;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.GalleryFolderFragment;
import com.dalnorel.ui.main.gallery.GalleryFolderFragmentDirections;
import com.dalnorel.utils.common.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryFolderAdapter extends RecyclerView.Adapter<GalleryFolderAdapter.GalleryHolder> {
    /**
     * Held by reference. Binding, item count and clicks all index into it by adapter position, and
     * likePhotos changes entries in place.
     */
    ArrayList<GalleryList> imagesList;
    /**
     * Overwritten on every bind, so it holds whichever item was bound last.
     */
    GalleryList imageDataList;
    Context context;
    private OnClickImageListener listener;
    DalnoRelService api;

    public GalleryFolderAdapter(ArrayList<GalleryList> imagesList, Context context, OnClickImageListener listener, DalnoRelService api) {
        this.imagesList = imagesList;
        this.context = context;
        this.api = api;
        try {
            this.listener = listener;
        } catch (ClassCastException e) {
            Log.e("tag", e.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public GalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_folder, parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryHolder holder, int position) {
        imageDataList = imagesList.get(position);
        Glide.with(context).load(imageDataList.getFileUrl()).into(holder.ivGalleryFolder);
        // A static flag on the fragment, so long-click mode shows delete buttons on every row at
        // once.
        if (GalleryFolderFragment.isLongClick) {
            holder.ivCancel.setVisibility(View.VISIBLE);
        } else {
            holder.ivCancel.setVisibility(View.GONE);
        }

        // For isFavorite, "1" shows btnLike and "0" or null shows btnDisLike. Any other value
        // leaves both buttons as the recycled row last had them.
        if (imagesList.get(position).getIsFavorite() != null) {
            if (imagesList.get(position).getIsFavorite().equals("1")) {
                holder.btnLike.setVisibility(View.VISIBLE);
                holder.btnDisLike.setVisibility(View.GONE);
            } else if (imagesList.get(position).getIsFavorite().equals("0")) {
                holder.btnLike.setVisibility(View.GONE);
                holder.btnDisLike.setVisibility(View.VISIBLE);
            }
        } else {
            holder.btnLike.setVisibility(View.GONE);
            holder.btnDisLike.setVisibility(View.VISIBLE);
        }
        // This runs after the favorite branch and overrides it: an entry whose gallery id is
        // "test" shows no controls, and tapping it calls adNewImages instead of opening the
        // viewer.
        if (imagesList.get(position).getGalleryId() != null)
            if (imagesList.get(position).getGalleryId().equals("test")) {
                holder.ivCancel.setVisibility(View.GONE);
                holder.btnLike.setVisibility(View.GONE);
                holder.btnDisLike.setVisibility(View.GONE);
            }
        // Folder "0" hides every control on every row and overrides the earlier steps. The same id
        // makes VIewImageAdapter page all entries.
        if (GalleryFolderFragment.folderId != null) {
            if (GalleryFolderFragment.folderId.equals("0")) {
                holder.btnLike.setVisibility(View.GONE);
                holder.btnDisLike.setVisibility(View.GONE);
                holder.ivCancel.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * A non-static inner class, so handlers can use the adapter's imagesList, listener, context
     * and likePhotos.
     */
    public class GalleryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGalleryFolder)
        ImageView ivGalleryFolder;
        @BindView(R.id.ivCancelFolder)
        CircleImageView ivCancel;
        @BindView(R.id.btnLike)
        ImageView btnLike;
        @BindView(R.id.btnDisLike)
        ImageView btnDisLike;

        public GalleryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnLongClick(R.id.ivGalleryFolder)
        public void onViewLongClick(View view) {
            switch (view.getId()) {
                case R.id.ivGalleryFolder:
                    // buttonVisible receives the long-pressed image view.
                    listener.buttonVisible(view);
            }

        }


        @OnClick({R.id.ivGalleryFolder, R.id.btnLike, R.id.ivCancelFolder, R.id.btnDisLike})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ivGalleryFolder:
                    // A tap on an entry with a null gallery id does nothing.
                    if (imagesList.get(getAdapterPosition()).getGalleryId() != null) {
                        if (imagesList.get(getAdapterPosition()).getGalleryId().equals("test")) {
                            listener.adNewImages(getAdapterPosition());
                            break;
                        }
                        // The viewer gets the adapter position, so the page index there matches
                        // the position in this list. It shows the first non-empty of the shared
                        // lists, so this folder's list is handed on alone.
                        ((MainActivity) context).clothImageViewModel.setGalleryImages(new ArrayList<>());
                        ((MainActivity) context).galleryViewModel.setGalleryImages(imagesList);
                        ((MainActivity) context).galleryViewModel.setShopImages(new ArrayList<>());
                        // The casts above require context to be MainActivity.
                        Navigation.findNavController(view).navigate(GalleryFolderFragmentDirections.actionGalleryFragmentFolderToViewGalleryImagesFragment().setPosition(getAdapterPosition()));
                    }
                    break;
                case R.id.btnLike:
                    // btnLike is shown only when isFavorite is "1", so tapping it sends "0" and
                    // the row switches to btnDisLike. btnDisLike sends "1", which toggles it back.
                    likePhotos(getAdapterPosition(), "0");
                    break;
                case R.id.ivCancelFolder:
                    // Only this branch checks listener for null. The long press and the "test"
                    // entry call it directly.
                    if (listener != null)
                        listener.deleteImage(getAdapterPosition());
                    break;
                case R.id.btnDisLike:
                    likePhotos(getAdapterPosition(), "1");
                    break;

            }
        }

    }

    /**
     * Sends the gallery id, image name, new favorite flag and a fixed status "1" as a field map.
     * The call is enqueued, so it runs asynchronously, and position is read from the list again
     * when the response arrives.
     */
    private void likePhotos(int position, final String isFavorite) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gallery_id", imagesList.get(position).getGalleryId());
        map.put("image_name", imagesList.get(position).getImageName());
        map.put("is_favorite", isFavorite);
        map.put("status_id", "1");

            api.updateGalleryImage("YOUR_API_KEY", map).enqueue(new Callback<GalleryUpdate>() {
                @Override
                public void onResponse(Call<GalleryUpdate> call, Response<GalleryUpdate> response) {
                    if (response.isSuccessful()) {
                        // Local state changes only on success, so a failed call leaves the icon as
                        // it was. notifyDataSetChanged rebinds every row so the swapped button
                        // appears.
                        imagesList.get(position).setIsFavorite(isFavorite);
                        notifyDataSetChanged();
                    } else {
                        // On a 500 status the server's status message is shown. Any other failing
                        // code shows the generic failure string.
                        if (response.code() == 500) {
                            CommonUtils.toast(context, response.message());
                        } else {
                            CommonUtils.toast(context, context.getResources().getString(R.string.api_call_fail));
                        }
                    }
                }

                @Override
                public void onFailure(Call<GalleryUpdate> call, Throwable t) {
                    // An UnknownHostException is reported as no internet, and any other throwable
                    // as a generic failure.
                    if (t instanceof UnknownHostException) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }

    /**
     * Implemented by the host: buttonVisible on an image long press, deleteImage on the cancel
     * button, and adNewImages for the "test" entry.
     */
    public interface OnClickImageListener {
        void buttonVisible(View view);

        void deleteImage(int position);

        void adNewImages(int position);
    }
}
