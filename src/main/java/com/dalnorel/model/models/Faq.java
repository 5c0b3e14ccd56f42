/*
 * Holds one FAQ entry as three strings that can only be read. Gson fills them by their JSON keys,
 * and the constructor builds entries in code.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question and answer from the getfaqs response.
 */
public class Faq {

    @SerializedName("faq_id")
    @Expose
    private String faqId;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * The order is id, question, then answer; swapping question and answer still compiles.
     */
    public Faq(String faqId, String question, String answer) {
        this.faqId = faqId;
        this.question = question;
        this.answer = answer;
    }

    public String getFaqId() {
        return faqId;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
