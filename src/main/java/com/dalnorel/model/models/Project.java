/*
 * Plain data holder for a repository record. Its public snake_case fields can be bound by name
 * from matching keys without annotations, and the owner field nests a User.
 */
package com.dalnorel.model.models;

import java.util.Date;

public class Project {


    public String name;
    public String full_name;
    public String description;
    public String clone_url;
    public String language;
    public int forks;
    public Date updated_at;
    public String html_url;
    public User owner;

    public long id;
    public String url;
    public String git_url;
    public String ssh_url;
    public String svn_url;
    public int forks_count;
    public int watchers;
    public int watchers_count;
    public int stargazers_count;
    public String default_branch;
    public int open_issues;
    public int open_issues_count;
    public String homepage;
    public Date created_at;
    public Date pushed_at;
    public boolean has_issues;
    public boolean has_downloads;
    public boolean has_pages;
    public boolean has_wiki;


    /**
     * Leaves every field at its Java default: null, 0 or false.
     */
    public Project(){}

    /**
     * Sets only name; all other fields keep their defaults.
     */
    public Project(String name){
        this.name = name;
    }
}
