/*
 * Shows one editable length row per Cloth in a shared list and writes what the user types straight
 * back into those Cloth objects. The holder's TextWatcher stores each edit at the holder's adapter
 * position. Binding copies the stored length into the field and hides the delete icon on the first
 * row. Delete taps go to the OnClickDeleteListener with the row position. setShowEditTextError
 * changes how later binds treat error marks, and getClothList returns the same list the watchers
 * have been editing.
 */
package com.dalnorel.ui.main.items.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnorel.R;
import com.dalnorel.model.models.Cloth;

import java.util.List;

public class ClothLengthAdapter extends RecyclerView.Adapter<ClothLengthAdapter.ClothViewHolder> {

    /**
     * Held by reference, not copied: the watchers edit these Cloth objects, and getClothList
     * returns this same list.
     */
    private List<Cloth> clothList;
    private Context context;
    private OnClickDeleteListener listener;
    /**
     * Read only at bind time, so changing it does not by itself redraw any row.
     */
    private boolean showEditTextError = false;
    private boolean isFocused = false;

    public ClothLengthAdapter(List<Cloth> clothList, Context context, OnClickDeleteListener listener) {
        this.clothList = clothList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClothViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cloth_length,
                parent, false);
        return new ClothViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClothViewHolder holder, int position) {
        Cloth cloth = clothList.get(position);

        // setText fires the holder's TextWatcher, so the watcher's write-back runs on every bind
        // as well as on typing.
        holder.editTextClothLength.setText(cloth.getLength());

        // Row 0 never shows a delete icon; every other row does, also in a holder that showed row 0.
        if (position == 0) {
            holder.imageViewDelete.setVisibility(View.GONE);
        } else {
            holder.imageViewDelete.setVisibility(View.VISIBLE);
        }

        // Errors are only ever cleared here, never set. With the flag off every row is cleared;
        // with it on only rows that hold a length are, so an empty row keeps any error already on
        // its field.
        if (showEditTextError) {
            if (cloth.getLength() != null) {
                holder.editTextClothLength.setError(null);
            }
        } else {
            holder.editTextClothLength.setError(null);
        }
    }

    @Override
    public int getItemCount() {
        return clothList.size();
    }

    /**
     * Also resets isFocused; rows pick up the new flag only as they are bound again.
     */
    public void setShowEditTextError(boolean showEditTextError) {
        this.showEditTextError = showEditTextError;
        this.isFocused = false;
    }

    public List<Cloth> getClothList() {
        return this.clothList;
    }

    public class ClothViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.editTextClothLength)
        EditText editTextClothLength;
        @BindView(R.id.imageViewDelete)
        ImageView imageViewDelete;

        public ClothViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            editTextClothLength.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clearing a field that held a length leaves the row without one (null), so it
                    // must be filled again. Empty text over an empty length (a row bound with ""
                    // or null) leaves that length as it was.
                    if (s.length() != 0) {
                        // Non-empty text is saved as typed, e.g. "2.5" becomes the length "2.5",
                        // and the field's error goes because the row now has a value.
                        clothList.get(getAdapterPosition()).setLength(String.valueOf(s));
                        editTextClothLength.setError(null);
                    } else if (!TextUtils.isEmpty(clothList.get(getAdapterPosition()).getLength())) {
                        clothList.get(getAdapterPosition()).setLength(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @OnClick(R.id.imageViewDelete)
        public void onViewClicked() {
            // The listener gets the holder's current adapter position, which is NO_POSITION (-1)
            // once the row has left the adapter.
            listener.onDeleteCloth(getAdapterPosition());
        }
    }

    /**
     * Implemented by the owner of the list, which is told which row's delete icon was tapped.
     */
    public interface OnClickDeleteListener {
        void onDeleteCloth(int position);
    }
}
