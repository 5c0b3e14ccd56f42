package com.dalnorel.utils.view.recycler;

import com.dalnorel.model.models.ContactItem;
import com.dalnorel.model.models.RecyclerViewItem;

import java.util.ArrayList;

/**
 * One section of the family list: a letter and the contacts filed under it. A null alphabet shows
 * the section without a letter.
 */
public class ContactHeader extends RecyclerViewItem {

    private String alphabet;
    private ArrayList<ContactItem> contactList;

    public ContactHeader() {
    }

    public ContactHeader(String alphabet, ArrayList<ContactItem> contactList) {
        this.alphabet = alphabet;
        this.contactList = contactList;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public ArrayList<ContactItem> getContactList() {
        return contactList;
    }

    public void setContactList(ArrayList<ContactItem> contactList) {
        this.contactList = contactList;
    }
}
