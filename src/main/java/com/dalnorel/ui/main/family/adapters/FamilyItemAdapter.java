/*
 * Shows one section's family members as rows of initial, name and phone number, and turns a tap on
 * a row into a navigation action. FamilyHeaderAdapter creates one instance for each section row
 * and passes it that section's contact list. onContactClicked reads the tapped contact through
 * getAdapterPosition and chooses its destination from the static MainActivity.viewCustomer flag.
 */
package com.dalnorel.ui.main.family.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.ContactItem;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.family.FamilyFragmentDirections;

import java.util.ArrayList;

class FamilyItemAdapter extends RecyclerView.Adapter<FamilyItemAdapter.ItemHolder> {
    private ArrayList<ContactItem> contacts;
    private Context context;

    FamilyItemAdapter(ArrayList<ContactItem> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v =  inflater.inflate(R.layout.item_members, viewGroup, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int i) {
        // Position i indexes contacts directly, and each text view shows the matching ContactItem
        // getter value unchanged.
        ContactItem contact = contacts.get(i);
        holder.textViewInitial.setText(contact.getContactInitial());
        holder.textViewMemberName.setText(contact.getContactName());
        holder.textViewMemberContact.setText(contact.getContactNo());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewInitial)
        TextView textViewInitial;
        @BindView(R.id.textViewMemberName)
        TextView textViewMemberName;
        RelativeLayout relativeContactItem;
        @BindView(R.id.textViewMemberContact)
        TextView textViewMemberContact;

        /**
         * ButterKnife.bind fills the annotated text views and wires the row click to
         * onContactClicked through FamilyItemAdapter$ItemHolder_ViewBinding.
         */
        ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relativeContactItem)
        public void onContactClicked(View v){
            // If the activity's viewCustomer flag equals VIEW_CUSTOMER, the tap opens the member
            // screen with the whole ContactItem as its argument; any other value starts a new item
            // for that member instead.
            if (MainActivity.viewCustomer == AppConstants.VIEW_CUSTOMER) {
                Navigation.findNavController(v).navigate(FamilyFragmentDirections.actionFamilyFragmentToNewFamilyMemberFragment(contacts.get(getAdapterPosition())));
            } else {
                // The item screen receives the old-customer type and new-item status from
                // AppConstants, plus the tapped contact's gender id, contact id and name, each
                // read again through getAdapterPosition.
                Navigation.findNavController(v).navigate(FamilyFragmentDirections.actionFamilyFragmentToItemFragment().setCustomerType(AppConstants.CUSTOMER_TYPE_OLD_VALUE).setItemStatus(AppConstants.ITEM_STATUS_NEW).setGenderId(contacts.get(getAdapterPosition()).getGenderId()).setCustomerId(contacts.get(getAdapterPosition()).getContactId()).setCustomerName(contacts.get(getAdapterPosition()).getContactName()));
            }
        }
    }
}
