/*
 * Holds one family-list customer row as six strings set once by the constructor, with getters for
 * all fields except email. Nothing can change it after it is built, so a screen that receives it
 * as an argument sees the same values the sender had.
 */
package com.dalnorel.model.models;

import java.io.Serializable;

/**
 * One customer row in the family list. It is passed as a Serializable navigation argument.
 */
public class ContactItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps a serialized ContactItem readable after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String contactInitial;
    private String contactName;
    private String contactNo;
    private String genderId;
    private String contactId;
    private String email;

    /**
     * All six parameters are strings, so swapping two of them still compiles; callers must keep
     * this order: initial, name, number, gender, id, email.
     */
    public ContactItem(String contactInitial, String contactName, String contactNo, String genderId, String contactId, String email) {
        this.contactInitial = contactInitial;
        this.contactName = contactName;
        this.contactNo = contactNo;
        this.genderId = genderId;
        this.contactId = contactId;
        this.email = email;
    }

    public String getContactInitial() {
        return contactInitial;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getGenderId() {
        return genderId;
    }

    public String getContactId() {
        return contactId;
    }
}
