/*
 * Shows the user's gallery folders as a grid and lets the user add or delete folders through
 * dialogs. onCreateView binds the views, creates the shared progress dialog, shows the bottom menu
 * and starts the first folder fetch. onViewCreated then attaches an adapter over folderList, which
 * the network callbacks later fill and change in place. Tile actions come back through the
 * listener methods: buttonVisible turns on delete mode, deleteFolder asks for confirmation that
 * leads to processDelete, and addNewFolder opens a dialog whose OK leads to processClickOkDialog
 * and a fresh fetch.
 */
package com.dalnorel.ui.main.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.Folder;
import com.dalnorel.model.models.GalleryFolderCreate;
import com.dalnorel.model.models.GetFolder;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.adapter.GalleryAdapter;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.dialog.blur.AlertDialogFragment;
import com.dalnorel.utils.dialog.blur.NewFolderDialog;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Gallery tab: the user's folders as a grid. The list starts with the Favourites folder
 * (folder id "0", whose photos come from the favourites call) and ends with the "Add new folder"
 * tile, which opens NewFolderDialog instead of a folder.
 */
public class GalleryFragment extends Fragment implements GalleryAdapter.OnClickImageListener,
        AlertDialogFragment.DeleteFolderListener, NewFolderDialog.DialogClickOKListener {

    /**
     * Passed as the first argument of each request in this class.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String ADD_NEW_FOLDER = "Add new folder";
    private static final String FAVOURITES_FOLDER_ID = "0";

    private DalnoRelService api;
    private SharedPreferences preferences;
    private final String USER_KEY = "user";
    /**
     * Static flag for delete mode, read by GalleryAdapter. Every change is followed by
     * notifyDataSetChanged so all tiles rebind with the new value.
     */
    public static boolean isLongClickGallery;
    /**
     * Kept for as long as this fragment instance lives, across view rebuilds. The adapter is built
     * over this list, so changes to it show after a notify call.
     */
    private ArrayList<Folder> folderList;
    /**
     * One dialog is shared by the fetch, create and delete requests. A successful create dismisses
     * it, then getFolderList shows it again for the refetch.
     */
    ProgressDialog progressDialog;
    private Context context;
    String userId;
    GalleryAdapter galleryAdapter;

    @BindView(R.id.rvGallery) RecyclerView rvGallery;
    @BindView(R.id.imageViewLeft) ImageView imageViewLeft;
    @BindView(R.id.imageViewMiddle) ImageView imageViewMiddle;
    @BindView(R.id.textViewMiddle) TextView textViewMiddle;
    @BindView(R.id.imageViewRight) ImageView imageViewRight;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = RetrofitClient.getInstance().getApi();
        // onAttach runs before onCreateView, so context is already set here.
        progressDialog = new ProgressDialog(context, R.style.AppCompatProgressDialogStyle);

        // The bottom menu belongs to the activity's layout, so it is looked up through
        // getActivity() and made visible while this tab shows.
        LinearLayout linearLayout = getActivity().findViewById(R.id.llBottomMenu);
        linearLayout.setVisibility(View.VISIBLE);
        ((MainActivity) context).bottomMenuViewModel.setselectedBottomMenu(1);
        AppConstants.CURRENT_POSITION = -1;

        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        // When no user is stored, userId stays null and the request is sent with it.
        if (preferences.contains(USER_KEY)) {
            String userString = preferences.getString(USER_KEY, null);
            userId = new Gson().fromJson(userString, LoginUser.class)
                    .getUserId();
        }

        // folderList is null only the first time this instance builds its view. When the view is
        // rebuilt, for example after returning from a folder, the retained list is shown again.
        if (folderList == null) {
            folderList = new ArrayList<>();
            getFolderList();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageViewLeft.setImageResource(R.drawable.ic_drawer);
        textViewMiddle.setText(R.string.gallery);
        imageViewMiddle.setVisibility(View.GONE);
        imageViewRight.setVisibility(View.GONE);

        // The fetch started in onCreateView calls back on the main thread only after this pass
        // finishes, so galleryAdapter is already set when the callback notifies it.
        initAdapter();
    }

    private void initAdapter() {
        galleryAdapter = new GalleryAdapter(folderList, context, this);
        // The column count comes from resources, so it can differ between screen configurations.
        int gridCount = getResources().getInteger(R.integer.grid_column_count);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), gridCount);
        rvGallery.setLayoutManager(gridLayoutManager);
        rvGallery.setAdapter(galleryAdapter);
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
     * Replaces the list with Favourites, the user's folders from the server and the "Add new
     * folder" tile. The two fixed tiles are shown on every 2xx response, even when the user has
     * no folders yet.
     */
    private void getFolderList() {
        progressDialog.setTitle("Fetching folders");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Call<GetFolder> call = api.getFolderList(APP_KEY, userId);

        call.enqueue(new Callback<GetFolder>() {
            @Override
            public void onResponse(Call<GetFolder> call, Response<GetFolder> response) {
                if (response.isSuccessful()) {
                    // Clearing first makes a refetch replace the tiles instead of appending a
                    // second set. For example, a server reply with folders A and B gives
                    // [Favourites, A, B, Add new folder], four tiles.
                    folderList.clear();
                    folderList.add(new Folder(FAVOURITES_FOLDER_ID, "Favourites", null));
                    // A body with another status, or with no folders, still leaves just the two
                    // fixed tiles.
                    if (response.body() != null && "success".equals(response.body().getStatus())
                            && response.body().getFolders() != null) {
                        folderList.addAll(response.body().getFolders());
                    }
                    folderList.add(new Folder(null, ADD_NEW_FOLDER, null));
                    // The whole list is refreshed, since every position may have changed.
                    galleryAdapter.notifyDataSetChanged();
                } else {
                    // On HTTP 500 the server's status message is shown. Other errors show a
                    // generic text.
                    if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                }
                // Dismissed after both the success and the error branch.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<GetFolder> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void buttonVisible(View view) {
        // Delete mode affects how every tile is drawn, so the whole list is rebound and not a
        // single item.
        isLongClickGallery = true;
        galleryAdapter.notifyDataSetChanged();
    }

    /**
     * This only asks for confirmation. The dialog calls processDelete with the same position.
     */
    @Override
    public void deleteFolder(int position) {
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(this, position, "GalleryFragment");
        alertDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog1");
    }

    /**
     * Leaves delete mode first, then asks for the new folder's name.
     */
    @Override
    public void addNewFolder(int position) {
        isLongClickGallery = false;
        galleryAdapter.notifyDataSetChanged();
        NewFolderDialog newFolderDialog = NewFolderDialog.newInstance(context, this);
        newFolderDialog.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Creates the folder, then fetches the list again so the new folder appears before the "Add
     * new folder" tile.
     */
    @Override
    public void processClickOkDialog(String folderName) {
        progressDialog.setTitle("Creating folder");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        HashMap<String, String> folderData = new HashMap<>();
        // The folder is created under the user id read in onCreateView.
        folderData.put("user_id", userId);
        folderData.put("folder_name", folderName);

        Call<GalleryFolderCreate> call = api.createGalleryFolder(APP_KEY, folderData);

        call.enqueue(new Callback<GalleryFolderCreate>() {
            @Override
            public void onResponse(Call<GalleryFolderCreate> call, Response<GalleryFolderCreate> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    if ("success".equals(response.body().getStatus())) {
                        // The list is fetched again instead of inserting a tile locally, and the
                        // fetch also rebuilds both fixed tiles.
                        getFolderList();
                    } else {
                        CommonUtils.toast(context, response.body().getMessage());
                    }
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GalleryFolderCreate> call, Throwable t) {
                progressDialog.dismiss();
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The delete is sent as a folder update carrying status_id "0". The tile is removed locally
     * only after a "success" response.
     */
    @Override
    public void processDelete(int position) {
        progressDialog.setTitle("Deleting folder");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        HashMap<String, String> folderData = new HashMap<>();
        // The folder's current id and name are sent unchanged alongside the status, so position
        // must still refer to the tile the user confirmed.
        folderData.put("folder_id", folderList.get(position).getFolderId());
        folderData.put("folder_name", folderList.get(position).getFolderName());
        folderData.put("status_id", "0");

        Call<GalleryFolderCreate> call = api.updatefolder(APP_KEY, folderData);

        call.enqueue(new Callback<GalleryFolderCreate>() {
            @Override
            public void onResponse(Call<GalleryFolderCreate> call, Response<GalleryFolderCreate> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    if ("success".equals(response.body().getStatus())) {
                        // Delete mode ends before the removal, so the remaining tiles rebind
                        // without the delete state.
                        isLongClickGallery = false;
                        galleryAdapter.notifyDataSetChanged();
                        // Uses the position captured at confirmation. For example, deleting
                        // position 2 of [Favourites, A, B, Add new folder] leaves [Favourites, A,
                        // Add new folder].
                        folderList.remove(position);
                        galleryAdapter.notifyItemRemoved(position);
                    } else {
                        CommonUtils.toast(context, response.body().getMessage());
                    }
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GalleryFolderCreate> call, Throwable t) {
                progressDialog.dismiss();
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.imageViewLeft)
    public void onViewClick(View view) {
        // Only the left icon does anything. It calls the activity's onDrawerClicked, which
        // requires the host to be a MainActivity.
        if (view.getId() == R.id.imageViewLeft) {
            ((MainActivity) context).onDrawerClicked();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing before super.onDestroyView keeps a dialog that a request left open from
        // staying on screen after the view is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
        // The next view starts out of delete mode.
        isLongClickGallery = false;
        if (unbinder != null) {
            // Clears the bound view fields. A rebuilt view binds them again in onCreateView.
            unbinder.unbind();
        }
    }
}
