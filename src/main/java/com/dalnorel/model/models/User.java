/*
 * Plain data holder for an account record, nested as Project.owner. Its public snake_case fields
 * match data keys by name, so no mapping annotations are needed.
 */
package com.dalnorel.model.models;

import java.util.Date;

public class User {


    public String login;
    public long id;
    public String avatar_url;
    public String gravatar_id;
    public String url;
    public String html_url;
    public String type;

    public int followers;
    public int following;
    public String followers_url;
    public String repos_url;
    public String events_url;

    public String starred_url ;
    public String subscriptions_url;
    public String name ;
    public String email;

    public int public_gists;
    public String blog;
    public String following_url;
    public String gists_url;
    public String organizations_url;

    public int public_repos ;
    public Date created_at ;
    public String received_events_url;
    public String location ;
    public Date updated_at ;

    /**
     * Leaves every field at its Java default (null, 0 or false) until it is set directly or bound
     * from data.
     */
    public User(){}

}
