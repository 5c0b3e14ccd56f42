/*
 * Shows the photos of one gallery folder in a grid, or the user's favourites when the folder id is
 * "0", and lets the user add a cropped photo or remove one. onCreateView reads the folder id and
 * name from the navigation arguments and the user id from stored JSON, then starts a single
 * Retrofit fetch. onViewCreated builds the adapter over the same galleryList, so each later
 * callback edits that list and then notifies the adapter. Adding runs the crop screen;
 * onActivityResult then uploads the file, and a second call links it to the folder. Removing runs
 * from the adapter through a confirmation dialog into processDelete.
 */
package com.dalnorel.ui.main.gallery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.model.models.GallerySuccess;
import com.dalnorel.model.models.GalleryUpdate;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.UploadFileResponse;
import com.dalnorel.model.models.UploadGalleryImages;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.adapter.GalleryFolderAdapter;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.dialog.blur.AlertDialogFragment;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the grid's add, long-press and delete callbacks from the adapter, and the confirmation
 * callback from the delete dialog, to which it passes itself.
 */
public class GalleryFolderFragment extends Fragment implements GalleryFolderAdapter.OnClickImageListener, AlertDialogFragment.DeleteFolderListener {

    /**
     * Passed as the first argument of every service call made in this class.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";

    private DalnoRelService api;
    private SharedPreferences preferences;
    private final String USER_KEY = "user";
    /**
     * Static, so it keeps the last folder opened by any instance; the value "0" selects favourites
     * throughout this class.
     */
    public static String folderId;
    GalleryList galleryListModel = new GalleryList();
    /**
     * Backs the adapter. In a folder it ends with the add-photo tile, and the upload code depends
     * on that.
     */
    private ArrayList<GalleryList> galleryList;
    private ArrayList<BaseImage> itemList;
    /**
     * Delete mode of the grid. A long press sets it, and it is cleared before picking a photo,
     * after a removal and when the view is destroyed. Each change is followed by a full adapter
     * refresh. Because it is static it would outlive this instance without the reset in
     * onDestroyView.
     */
    public static boolean isLongClick;
    /**
     * Shared by the fetch and the removal. A new one is built each time onCreateView runs.
     */
    ProgressDialog progressDialog;
    /**
     * Created anew for each upload, and dismissed in onDestroyView if it is still showing.
     */
    private ProgressDialog uploadDialog;
    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    private Context context;
    String userId;
    String folderName;
    GalleryFolderAdapter galleryFolderAdapter;
    /**
     * Static URI of the add-photo drawable, stored as the image of the placeholder tile.
     */
    public static Uri path;

    @BindView(R.id.rvGalleryFolder) RecyclerView rvGalleryFolder;
    @BindView(R.id.imageViewLeft) ImageView imageViewLeft;
    @BindView(R.id.imageViewMiddle) ImageView imageViewMiddle;
    @BindView(R.id.textViewMiddle) TextView textViewMiddle;
    @BindView(R.id.imageViewRight) ImageView imageViewRight;
    @BindView(R.id.tvItemName) TextView tvItemName;

    private Unbinder unbinder;

    /**
     * Both view models belong to MainActivity and are fetched in onCreateView.
     */
    BaseImage baseItemViewModel;
    GalleryViewModel galleryViewModel;

   /**
    * Builds the view, binds its fields and starts the first fetch, choosing favourites or a folder
    * by folderId.
    */
   @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_folder, container, false);

        // Placeholder image shown as the "add photo" tile
        path = Uri.parse("android.resource://com.dalnorel/" + R.drawable.add);
        // Binding must come before onViewCreated touches the header views; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        api = RetrofitClient.getInstance().getApi();
        // context is already set here, since onAttach runs before onCreateView.
        progressDialog = new ProgressDialog(context,R.style.AppCompatProgressDialogStyle);


        // Without arguments, folderId keeps its static value from an earlier instance.
        if (getArguments() != null) {
            GalleryFolderFragmentArgs args = GalleryFolderFragmentArgs.fromBundle(getArguments());
            folderId = args.getFolderId();
            folderName=args.getFolderName();
        }

        // The user entry is stored as JSON and parsed with Gson to get the id used by the
        // favourites request; if the entry is absent, userId stays null.
        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        if (preferences.contains(USER_KEY)) {
            String userString = preferences.getString(USER_KEY,null);
            userId = new Gson().fromJson(userString, LoginUser.class)
                    .getUserId();
        }

        // These casts require the host activity to be MainActivity.
        baseItemViewModel=((MainActivity)context).clothImageViewModel;
        galleryViewModel=((MainActivity)context).galleryViewModel;

        // The list field survives when only the view is destroyed, as when coming back from the
        // back stack. So the fetch runs once per fragment instance, not once per view.
        if(galleryList==null){
            galleryList = new ArrayList<>();
            if(folderId.equals("0")){
                getFavoriteGalleryImages();
            }
            else {
                getFolderImageList();
            }
        }


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageViewLeft.setImageResource(R.drawable.back);
        // Favourites is no folder, so a photo can be added only in a folder.
        imageViewRight.setVisibility(folderId.equals("0") ? View.GONE : View.VISIBLE);
        textViewMiddle.setText(R.string.gallery);
        imageViewMiddle.setVisibility(View.GONE);
        LinearLayout linearLayout = getActivity().findViewById(R.id.llBottomMenu);
        linearLayout.setVisibility(View.GONE);

        // Retrofit delivers callbacks on the main thread, so the fetch started in onCreateView
        // cannot finish before this adapter exists.
        initAdapter();
        tvItemName.setText(folderName);
    }

    /**
     * Both branches build the same adapter over galleryList; they differ only in whether the
     * placeholder is added first.
     */
    private void initAdapter() {
        // An empty folder gets a single placeholder tile so the grid is never blank while the
        // fetch is still running. Favourites gets none, as it takes no uploads.
        if (galleryList.size()==0 && !folderId.equals("0")) {
            galleryList.clear();
            // For a folder with no items yet, the grid shows just this one tile until the fetch
            // replaces the list.
            galleryList.add(new GalleryList("test",String.valueOf(path)));
            galleryFolderAdapter = new GalleryFolderAdapter(galleryList, context, this, api);
        }
        else {
            galleryFolderAdapter = new GalleryFolderAdapter(galleryList, context, this,api);
        }
        // The column count is a resource, so it can differ with screen size or orientation.
        int gridCount = getResources().getInteger(R.integer.grid_column_count);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), gridCount);
        rvGalleryFolder.setLayoutManager(gridLayoutManager);
        rvGalleryFolder.setAdapter(galleryFolderAdapter);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * Called when the add-photo tile is tapped; it leaves delete mode and opens the crop screen.
     */
    @Override
    public void adNewImages(int position) {
        isLongClick=false;
        galleryFolderAdapter.notifyDataSetChanged();
        // RESIZE_INSIDE scales the crop to fit within 500 by 500 and keeps its aspect ratio, so a
        // 2000 by 1000 crop becomes 500 by 250. Starting it with this fragment sends the result to
        // onActivityResult.
        CropImage.activity()
                .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .start(context, this);
    }

    /**
     * A long press puts the whole grid into delete mode.
     */
    @Override
    public void buttonVisible(View v) {
        isLongClick=true;
        galleryFolderAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the confirmation dialog with this fragment as its listener and the photo's position;
     * the removal itself happens in processDelete.
     */
    @Override
    public void deleteImage(int position) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(this,position,"GalleryFolderFragment");
        alertDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog1");

    }

    /**
     * Loads the folder's photos, replaces galleryList with them and appends the add-photo tile.
     */
    private void getFolderImageList() {

        progressDialog.setTitle("Fetching pictures");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Call<GallerySuccess> call = api.getGalleryImages(APP_KEY, folderId);

        call.enqueue(new Callback<GallerySuccess>() {
            @Override
            public void onResponse(Call<GallerySuccess> call, Response<GallerySuccess> response) {
                if (response.isSuccessful()) {
                    // The list is cleared before the status is checked, so a status other than
                    // "success" leaves only the add-photo tile.
                    galleryList.clear();
                    if(response.body().getStatus().equals("success")){
                        for (int i = 0; i < response.body().getGallery().size(); i++) {
                            galleryListModel = response.body().getGallery().get(i);
                            galleryList.add(galleryListModel);
                            galleryViewModel.setGalleryImages(galleryList);
                            itemList=new ArrayList<>();
                            baseItemViewModel.setGalleryImages(itemList);
                        }
                        progressDialog.dismiss();

                    }
                    // Appended after the photos so it is always last; the upload inserts at size
                    // minus one because of this. With 3 photos the tile sits at index 3.
                    galleryList.add(new GalleryList("0","5","test",String.valueOf(path)));
                    galleryFolderAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                }
                // Also closes the dialog when the response code is an error.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<GallerySuccess> call, Throwable t) {
                // A screen already left closed its dialog and has no context for the message.
                if (!isAdded()) {
                    return;
                }
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Handles only the crop result. With RESULT_OK and a URI it uploads the file, then links the
     * returned file id to this folder in a second call, which starts only after the upload
     * succeeds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                if (resultUri != null) {

                    uploadDialog = new ProgressDialog(getContext(),R.style.AppCompatProgressDialogStyle);
                    uploadDialog.setTitle("Uploading photo");
                    uploadDialog.setMessage("Please wait...");
                    uploadDialog.show();

                    // The path of the cropped image's URI is read as a local file path.
                    String stringUrl = resultUri.getPath();
                    File mFile = new File(stringUrl);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mFile);
                    // The server reads the file from the multipart field "tmfile".
                    MultipartBody.Part body = MultipartBody.Part.createFormData("tmfile", mFile.getName(), requestFile);
                    Call<UploadFileResponse> call = api.uploadFile(APP_KEY, body);
                    call.enqueue(new Callback<UploadFileResponse>() {

                        @Override
                        public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                            if (response.isSuccessful()) {
                                if(response.body()!=null) {
                                    if (response.body().getStatus().equals("success")) {
                                        // Only the first file entry is read, since one file is
                                        // sent.
                                        String fileId = response.body().getFileDetails().get(0).getFileId();
                                        String fileUrl = response.body().getFileDetails().get(0).getFileUrl();


                                        // Links the uploaded file to the current folder, with the
                                        // same image type "5" that the tiles in this class carry.
                                        HashMap<String, String> imageData = new HashMap<>();
                                        imageData.put("file_id", fileId);
                                        imageData.put("folder_id", folderId);
                                        imageData.put("image_type_id", "5");
                                        Call<UploadGalleryImages> call1 = api.addgalleryimage(APP_KEY, imageData);

                                        call1.enqueue(new Callback<UploadGalleryImages>() {
                                            @Override
                                            public void onResponse(Call<UploadGalleryImages> call, Response<UploadGalleryImages> response) {
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                if (response.isSuccessful()) {
                                                    try {
                                                        // Insert before the trailing "add photo" tile
                                                        int galleryCount = galleryList.size() - 1;
                                                        GalleryList model = new GalleryList("0","5", response.body().getGalleryId(), fileUrl);
                                                        // With [a, b, tile], galleryCount is 2, so the new
                                                        // photo lands at index 2 and the tile moves to 3.
                                                        galleryList.add(galleryCount,model);

                                                        galleryViewModel.setGalleryImages(galleryList);
                                                        itemList=new ArrayList<>();
                                                        baseItemViewModel.setGalleryImages(itemList);
                                                        // Only the inserted row is announced, so the rest of
                                                        // the grid is not rebound.
                                                        galleryFolderAdapter.notifyItemInserted(galleryCount);
                                                    } catch (Exception e) {
                                                        // Any exception here is only logged; the dialog is
                                                        // still closed on the next line.
                                                        e.printStackTrace();
                                                    }
                                                    uploadDialog.dismiss();

                                                } else {
                                                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                                                    uploadDialog.dismiss();
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<UploadGalleryImages> call, Throwable t) {
                                                uploadDialog.dismiss();
                                                if (!isAdded()) {
                                                    return;
                                                }

                                                if (t instanceof UnknownHostException) {
                                                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                        // Returning here means the error handling below runs only
                                        // when the upload did not succeed.
                                        return;
                                    }
                                }
                            }
                            // An error code, an empty answer or a status other than "success".
                            uploadDialog.dismiss();
                            if (!isAdded()) {
                                return;
                            }
                            Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                            uploadDialog.dismiss();
                            if (!isAdded()) {
                                return;
                            }

                            if (t instanceof UnknownHostException) {
                                Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Closes both dialogs before the view goes away, resets the static delete mode so the next
     * view starts outside it, and releases the ButterKnife bindings.
     */
    @Override
    public void onDestroyView() {

        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        if(uploadDialog!=null && uploadDialog.isShowing()){
            uploadDialog.dismiss();
        }
        super.onDestroyView();
        isLongClick = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The right header button starts the same add flow as the add-photo tile; the left one goes
     * back.
     */
    @OnClick({R.id.imageViewRight, R.id.imageViewLeft})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.imageViewRight:
                isLongClick = false;
                galleryFolderAdapter.notifyDataSetChanged();
                CropImage.activity()
                        .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                        .start(context, this);
                break;
            case R.id.imageViewLeft:
                NavHostFragment.findNavController(this).popBackStack();
                break;
        }
    }

    /**
     * Hides the photo at position by sending an update, not a delete. It drops the photo from the
     * grid only when the server answers with a success code.
     */
    @Override
    public void processDelete(int position) {
        progressDialog.setTitle("Deleting photo");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        HashMap<String, String> imageData = new HashMap<>();
        // Both values are read before the call, so the request names the photo that was at this
        // position when the user confirmed.
        imageData.put("gallery_id", galleryList.get(position).getGalleryId());
        imageData.put("image_name", galleryList.get(position).getImageName());
        imageData.put("is_favorite", "1");
        imageData.put("status_id", "0");

        Call<GalleryUpdate> call = api.updateGalleryImage(APP_KEY, imageData);

        call.enqueue(new Callback<GalleryUpdate>() {
            @Override
            public void onResponse(Call<GalleryUpdate> call, Response<GalleryUpdate> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    isLongClick = false;
                    galleryFolderAdapter.notifyDataSetChanged();
                    // Removing shifts later items down: removing position 1 of [a, b, c, tile]
                    // leaves [a, c, tile].
                    galleryList.remove(position);
                    galleryFolderAdapter.notifyItemRemoved(position);
                    progressDialog.dismiss();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GalleryUpdate> call, Throwable t) {
                progressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the user's favourites by user id. Unlike a folder, no add-photo tile is appended.
     */
    private void getFavoriteGalleryImages() {

        progressDialog.setTitle("Fetching pictures");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Call<GallerySuccess> call = api.getFavoriteGalleryImages(APP_KEY,userId);

        call.enqueue(new Callback<GallerySuccess>() {
            @Override
            public void onResponse(Call<GallerySuccess> call, Response<GallerySuccess> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // A null or empty gallery leaves galleryList unchanged, so on the first load
                    // the grid stays empty.
                    if(response.body().getGallery()!=null && response.body().getGallery().size()>0){

                        if (response.isSuccessful()) {
                            galleryList.clear();
                            if(response.body().getStatus().equals("success")){
                                for (int i = 0; i < response.body().getGallery().size(); i++) {
                                    galleryListModel = response.body().getGallery().get(i);
                                    galleryList.add(galleryListModel);
                                    galleryViewModel.setGalleryImages(galleryList);
                                    itemList=new ArrayList<>();
                                    baseItemViewModel.setGalleryImages(itemList);

                                }
                                galleryFolderAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    progressDialog.dismiss();
                } else {
                    // On a 500 response the server's status message is shown; other error codes
                    // get the generic message.
                    if(response.code()==HttpURLConnection.HTTP_INTERNAL_ERROR){
                        CommonUtils.toast(context,response.message());
                    }
                    else {
                        CommonUtils.toast(context,getString(R.string.api_call_fail));
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GallerySuccess> call, Throwable t) {
                progressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
